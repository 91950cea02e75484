package app.databinding;

/**
 * The name PlayListBinding casts the included play-all header (include_item_play_all) to; the
 * header's binding has it through PlayListHeaderBaseBinding.
 */
public interface IncludeItemPlayAllBinding {
}
