/*
 * Adapts constructor arguments for ActivitySettingBinding: every view passes straight through in
 * the same order, and only the title bar changes type on the way.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import databinding.ActivitySettingBinding;

/**
 * Base of the settings screen binding: takes the views in SettingsBinding's order, the title bar
 * as the include cast it.
 */
public abstract class SettingsBaseBinding extends ActivitySettingBinding {
    public SettingsBaseBinding(Object bindingComponent, View root, FrameLayout flYtbContainer,
            IncludeCommonTitleBinding titleBar, LinearLayout llCleanCache, TextView tvAboutUs, TextView tvCacheSize,
            TextView tvFeedback, TextView tvPrivacy, TextView tvProtocol) {
        // The cast is checked at run time: a title binding that is not also a TitleBarBaseBinding
        // throws ClassCastException here.
        super(bindingComponent, root, flYtbContainer, (TitleBarBaseBinding) titleBar, llCleanCache, tvAboutUs,
                tvCacheSize, tvFeedback, tvPrivacy, tvProtocol);
    }
}
