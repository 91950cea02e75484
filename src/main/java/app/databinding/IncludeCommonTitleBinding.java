package app.databinding;

/**
 * The name SettingsBinding casts the included title bar (include_common_title) to; the title
 * bar's binding has it through TitleBarBaseBinding.
 */
public interface IncludeCommonTitleBinding {
}
