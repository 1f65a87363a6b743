/*
 * Holds named int constants in one flat table, all but one set in a single multi-field declaration
 * as compile-time constants. The values rise by one from name to name, except for the slot filled
 * from the static block and the jump before face_guide_url.
 */
package app.res10;

/**
 * Declared final so it cannot be subclassed; every member is static.
 */
public final class StringIds{
	/**
	 * These initializers are compile-time constants, so javac copies each value into any class
	 * that reads it, and changing one here needs those readers recompiled. Each value is one more
	 * than the one before, for example dtf_bad_brightness is dtf_action_next_step + 2, that is
	 * 2131755212.
	 */
	public final static int dtf_action_next_step=2131755210,
		dtf_audio_permission_open_hint=2131755211,
		dtf_bad_brightness=2131755212,
		dtf_bad_eye_openness=2131755213,
		dtf_bad_pitch=2131755214,
		dtf_bad_quality=2131755215,
		dtf_bad_yaw=2131755216,
		dtf_blink_openness=2131755217,
		dtf_calibrate_too_close=2131755218,
		dtf_calibrate_too_far=2131755219,
		dtf_camera_permission_open_hint=2131755220,
		dtf_distance_too_close=2131755221,
		dtf_distance_too_far=2131755222,
		dtf_face_comm_tips_text=2131755223,
		dtf_face_init_text=2131755224,
		dtf_face_message_box_title_failed=2131755225,
		dtf_face_name=2131755226,
		dtf_face_not_in_center=2131755227,
		dtf_face_not_in_position=2131755228,
		dtf_face_photinus_comm_tips_text=2131755229,
		dtf_face_processing=2131755230,
		dtf_face_too_more=2131755231,
		dtf_has_hat=2131755232,
		dtf_has_occlusion=2131755233,
		dtf_is_blur=2131755234,
		dtf_is_moving=2131755235,
		dtf_left_yaw_guide=2131755236,
		dtf_message_box_btn_cancel_tip=2131755237,
		dtf_message_box_btn_confirm=2131755238,
		dtf_message_box_btn_exit=2131755239,
		dtf_message_box_btn_i_know=2131755240,
		dtf_message_box_btn_ok_tip=2131755241,
		dtf_message_box_btn_retry=2131755242,
		dtf_message_box_btn_retry_exit=2131755243,
		dtf_message_box_btn_retry_ok=2131755244,
		dtf_message_box_message_btn_retry_ok_time_out=2131755245,
		dtf_message_box_message_exit_tip=2131755246,
		dtf_message_box_message_network=2131755247,
		dtf_message_box_message_not_support=2131755248,
		dtf_message_box_message_operation_fail=2131755249,
		dtf_message_box_message_operation_time_out=2131755250,
		dtf_message_box_message_reopen=2131755251,
		dtf_message_box_message_retry_face_scan=2131755252,
		dtf_message_box_message_retry_face_scan_time_out=2131755253,
		dtf_message_box_message_sys_error=2131755254,
		dtf_message_box_message_verify=2131755255,
		dtf_message_box_title_camera_open_fail=2131755256,
		dtf_message_box_title_exit_tip=2131755257,
		dtf_message_box_title_network=2131755258,
		dtf_message_box_title_not_support=2131755259,
		dtf_message_box_title_operation_fail=2131755260,
		dtf_message_box_title_operation_time_out=2131755261,
		dtf_message_box_title_retry_face_scan=2131755262,
		dtf_message_box_title_retry_face_scan_time_out=2131755263,
		dtf_message_box_title_sys_error=2131755264,
		dtf_message_box_title_verify=2131755265,
		dtf_multi_lan_download_url=2131755266,
		dtf_nearfar_collect=2131755267,
		dtf_no_face=2131755268,
		dtf_permission_audio=2131755269,
		dtf_permission_camera=2131755270,
		dtf_permission_content=2131755271,
		dtf_permission_screen_record=2131755272,
		dtf_permission_sdk_name=2131755273,
		dtf_permission_setting=2131755274,
		dtf_permission_setting_refuse=2131755275,
		dtf_permission_title=2131755276,
		dtf_permission_warm_tip=2131755277,
		dtf_right_yaw_guide=2131755278,
		dtf_stack_time=2131755279,
		dtf_static_message_left_yaw_liveness=2131755280,
		dtf_static_message_quality_tips=2131755281,
		dtf_static_message_right_yaw_liveness=2131755282,
		dtf_target_too_close=2131755284,
		dtf_target_too_far=2131755285,
		dtf_topText_do_photinus=2131755286,
		dtf_wish_dlg_exit=2131755287,
		dtf_wish_dlg_exit_cancel=2131755288,
		dtf_wish_dlg_exit_msg=2131755289,
		dtf_wish_dlg_exit_title=2131755290,
		dtf_wish_message_box_message_permission_not_granted=2131755291,
		dtf_wish_message_box_message_screen_not_support=2131755292,
		dtf_wish_message_box_message_space_not_enough=2131755293,
		dtf_wish_message_box_message_system_not_support=2131755294,
		dtf_wish_message_box_title_failed=2131755295,
		dtf_wish_message_box_title_sys_not_support=2131755296,
		face_guide_url=2131755301
			;

	// assigned at class initialization, so it is not inlined as a compile-time constant
	public final static int dtf_tantan_top_tip_text;

	static {
		// 2131755283 is the value skipped between dtf_static_message_right_yaw_liveness
		// (2131755282) and dtf_target_too_close (2131755284), so no two fields share a value.
		dtf_tantan_top_tip_text=2131755283;
	}
}
