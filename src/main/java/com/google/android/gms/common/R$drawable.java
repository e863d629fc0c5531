/*
 * Holds twelve static int constants keyed by drawable names; each value matches the field of the
 * same name in the other R$drawable classes.
 */
package com.google.android.gms.common;

public final class R$drawable{
	public static final int notification_action_background=2130837763;
	public static final int notification_bg=2130837764;
	public static final int notification_bg_low=2130837765;
	public static final int notification_bg_low_normal=2130837766;
	public static final int notification_bg_low_pressed=2130837767;
	public static final int notification_bg_normal=2130837768;
	public static final int notification_bg_normal_pressed=2130837769;
	public static final int notification_icon_background=2130837770;
	public static final int notification_template_icon_bg=2130837883;
	public static final int notification_template_icon_low_bg=2130837884;
	public static final int notification_tile_bg=2130837771;
	public static final int notify_panel_notification_icon_bg=2130837772;
	/**
	 * The class has only static members, so an instance carries no state and nothing here depends
	 * on one being created.
	 */
	public R$drawable(){	}

}
