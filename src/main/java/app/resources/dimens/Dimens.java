/*
 * Holds a fixed set of public int constants whose names group them under browser actions, compat
 * buttons and controls, and notifications. The class is final and has no methods, and every field
 * is final, so other code can only read the values. All but two fields get their value at
 * declaration; the two browser_actions fields are filled in by the static block.
 */
package app.resources.dimens;

public final class Dimens {
    /**
     * Declared without a value and assigned in the static block. Blank finals like this aren't
     * constant expressions, so, unlike the fields below, they can't serve as switch case labels or
     * annotation values.
     */
    public static final int browser_actions_context_menu_max_width;
    public static final int browser_actions_context_menu_min_padding;
    public static final int compat_button_inset_horizontal_material = 2131034195;
    public static final int compat_button_inset_vertical_material = 2131034196;
    public static final int compat_button_padding_horizontal_material = 2131034197;
    public static final int compat_button_padding_vertical_material = 2131034198;
    public static final int compat_control_corner_material = 2131034199;
    public static final int compat_notification_large_icon_max_height = 2131034200;
    public static final int compat_notification_large_icon_max_width = 2131034201;
    public static final int notification_action_icon_size = 2131034219;
    public static final int notification_action_text_size = 2131034220;
    public static final int notification_big_circle_margin = 2131034221;
    public static final int notification_content_margin_start = 2131034222;
    public static final int notification_large_icon_height = 2131034223;
    public static final int notification_large_icon_width = 2131034224;
    public static final int notification_main_column_padding_top = 2131034225;
    public static final int notification_media_narrow_margin = 2131034226;
    public static final int notification_right_icon_size = 2131034227;
    public static final int notification_right_side_padding_top = 2131034228;
    public static final int notification_small_icon_background_padding = 2131034229;
    public static final int notification_small_icon_size_as_large = 2131034230;
    public static final int notification_subtext_size = 2131034231;
    public static final int notification_top_pad = 2131034232;
    public static final int notification_top_pad_large_text = 2131034233;

    static {
        // The block runs once when the class is initialized, before either field can be read. Each
        // blank final must be assigned exactly once here, or the class won't compile.
        browser_actions_context_menu_max_width = 2131034193;
        browser_actions_context_menu_min_padding = 2131034194;
    }
}
