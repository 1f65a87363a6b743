/*
 * Maps Android view-ID names to fixed int values through public static final fields, with each
 * field's Javadoc repeating the R.id name and the same number. There are no methods, no mutable
 * state and no required call order, so reading a field is the only way the class is used. Code
 * that finds or tags views can refer to an ID by name here instead of repeating the raw number.
 */
package app.resources21;

/**
 * Being final, the class cannot be subclassed, and every field is a compile-time constant, so
 * javac copies each value into the classes that read it. Changing a number here therefore only
 * reaches callers that are recompiled, and the matching Javadoc line has to be updated by hand to
 * stay equal. Names are case-sensitive, so Scale (2131296286) and scale (2131298595) are separate
 * fields with different values. Because the fields are constants, they can also serve as switch
 * case labels.
 */
public final class ResourceIds {
    /**
     * R.id.BOTTOM_END:2131296257
     */
    public static final int BOTTOM_END = 2131296257;
    /**
     * R.id.BOTTOM_START:2131296258
     */
    public static final int BOTTOM_START = 2131296258;
    /**
     * R.id.BOTTOM_TOP:2131296259
     */
    public static final int BOTTOM_TOP = 2131296259;
    /**
     * R.id.FixedBehind:2131296262
     */
    public static final int FixedBehind = 2131296262;
    /**
     * R.id.FixedFront:2131296263
     */
    public static final int FixedFront = 2131296263;
    /**
     * R.id.GradientColor:2131296264
     */
    public static final int GradientColor = 2131296264;
    /**
     * R.id.HORIZONTAL:2131296265
     */
    public static final int HORIZONTAL = 2131296265;
    /**
     * R.id.LEFT_RIGHT:2131296266
     */
    public static final int LEFT_RIGHT = 2131296266;
    /**
     * R.id.MatchLayout:2131296270
     */
    public static final int MatchLayout = 2131296270;
    /**
     * R.id.NO_DEBUG:2131296271
     */
    public static final int NO_DEBUG = 2131296271;
    /**
     * R.id.RADIUS_OF_HALF_VIEW_HEIGHT:2131296272
     */
    public static final int RADIUS_OF_HALF_VIEW_HEIGHT = 2131296272;
    /**
     * R.id.RADIUS_OF_HALF_VIEW_WIDTH:2131296273
     */
    public static final int RADIUS_OF_HALF_VIEW_WIDTH = 2131296273;
    /**
     * R.id.RIGHT_LEFT:2131296274
     */
    public static final int RIGHT_LEFT = 2131296274;
    /**
     * R.id.RegularColor:2131296275
     */
    public static final int RegularColor = 2131296275;
    /**
     * R.id.SHOW_ALL:2131296277
     */
    public static final int SHOW_ALL = 2131296277;
    /**
     * R.id.SHOW_PATH:2131296278
     */
    public static final int SHOW_PATH = 2131296278;
    /**
     * R.id.SHOW_PROGRESS:2131296279
     */
    public static final int SHOW_PROGRESS = 2131296279;
    /**
     * R.id.SIDE_BOTTOM:2131296280
     */
    public static final int SIDE_BOTTOM = 2131296280;
    /**
     * R.id.SIDE_LEFT:2131296281
     */
    public static final int SIDE_LEFT = 2131296281;
    /**
     * R.id.SIDE_NONE:2131296282
     */
    public static final int SIDE_NONE = 2131296282;
    /**
     * R.id.SIDE_RIGHT:2131296283
     */
    public static final int SIDE_RIGHT = 2131296283;
    /**
     * R.id.SIDE_TOP:2131296284
     */
    public static final int SIDE_TOP = 2131296284;
    /**
     * R.id.Scale:2131296286
     */
    public static final int Scale = 2131296286;
    /**
     * R.id.TL_BR:2131296287
     */
    public static final int TL_BR = 2131296287;
    /**
     * R.id.TOP_BOTTOM:2131296288
     */
    public static final int TOP_BOTTOM = 2131296288;
    /**
     * R.id.TOP_END:2131296289
     */
    public static final int TOP_END = 2131296289;
    /**
     * R.id.TOP_START:2131296290
     */
    public static final int TOP_START = 2131296290;
    /**
     * R.id.Translate:2131296291
     */
    public static final int Translate = 2131296291;
    /**
     * R.id.VERTICAL:2131296292
     */
    public static final int VERTICAL = 2131296292;
    /**
     * R.id.WarnColor:2131296293
     */
    public static final int WarnColor = 2131296293;
    /**
     * R.id.WhiteA:2131296294
     */
    public static final int WhiteA = 2131296294;
    /**
     * R.id.ZFACE_FILL:2131296295
     */
    public static final int ZFACE_FILL = 2131296295;
    /**
     * R.id.ZFACE_STROKE:2131296296
     */
    public static final int ZFACE_STROKE = 2131296296;
    /**
     * R.id.accelerate:2131296297
     */
    public static final int accelerate = 2131296297;
    /**
     * R.id.accessibility_action_clickable_span:2131296298
     */
    public static final int accessibility_action_clickable_span = 2131296298;
    /**
     * R.id.accessibility_custom_action_0:2131296299
     */
    public static final int accessibility_custom_action_0 = 2131296299;
    /**
     * R.id.accessibility_custom_action_1:2131296300
     */
    public static final int accessibility_custom_action_1 = 2131296300;
    /**
     * R.id.accessibility_custom_action_10:2131296301
     */
    public static final int accessibility_custom_action_10 = 2131296301;
    /**
     * R.id.accessibility_custom_action_11:2131296302
     */
    public static final int accessibility_custom_action_11 = 2131296302;
    /**
     * R.id.accessibility_custom_action_12:2131296303
     */
    public static final int accessibility_custom_action_12 = 2131296303;
    /**
     * R.id.accessibility_custom_action_13:2131296304
     */
    public static final int accessibility_custom_action_13 = 2131296304;
    /**
     * R.id.accessibility_custom_action_14:2131296305
     */
    public static final int accessibility_custom_action_14 = 2131296305;
    /**
     * R.id.accessibility_custom_action_15:2131296306
     */
    public static final int accessibility_custom_action_15 = 2131296306;
    /**
     * R.id.accessibility_custom_action_16:2131296307
     */
    public static final int accessibility_custom_action_16 = 2131296307;
    /**
     * R.id.accessibility_custom_action_17:2131296308
     */
    public static final int accessibility_custom_action_17 = 2131296308;
    /**
     * R.id.accessibility_custom_action_18:2131296309
     */
    public static final int accessibility_custom_action_18 = 2131296309;
    /**
     * R.id.accessibility_custom_action_19:2131296310
     */
    public static final int accessibility_custom_action_19 = 2131296310;
    /**
     * R.id.accessibility_custom_action_2:2131296311
     */
    public static final int accessibility_custom_action_2 = 2131296311;
    /**
     * R.id.accessibility_custom_action_20:2131296312
     */
    public static final int accessibility_custom_action_20 = 2131296312;
    /**
     * R.id.accessibility_custom_action_21:2131296313
     */
    public static final int accessibility_custom_action_21 = 2131296313;
    /**
     * R.id.accessibility_custom_action_22:2131296314
     */
    public static final int accessibility_custom_action_22 = 2131296314;
    /**
     * R.id.accessibility_custom_action_23:2131296315
     */
    public static final int accessibility_custom_action_23 = 2131296315;
    /**
     * R.id.accessibility_custom_action_24:2131296316
     */
    public static final int accessibility_custom_action_24 = 2131296316;
    /**
     * R.id.accessibility_custom_action_25:2131296317
     */
    public static final int accessibility_custom_action_25 = 2131296317;
    /**
     * R.id.accessibility_custom_action_26:2131296318
     */
    public static final int accessibility_custom_action_26 = 2131296318;
    /**
     * R.id.accessibility_custom_action_27:2131296319
     */
    public static final int accessibility_custom_action_27 = 2131296319;
    /**
     * R.id.accessibility_custom_action_28:2131296320
     */
    public static final int accessibility_custom_action_28 = 2131296320;
    /**
     * R.id.accessibility_custom_action_29:2131296321
     */
    public static final int accessibility_custom_action_29 = 2131296321;
    /**
     * R.id.accessibility_custom_action_3:2131296322
     */
    public static final int accessibility_custom_action_3 = 2131296322;
    /**
     * R.id.accessibility_custom_action_30:2131296323
     */
    public static final int accessibility_custom_action_30 = 2131296323;
    /**
     * R.id.accessibility_custom_action_31:2131296324
     */
    public static final int accessibility_custom_action_31 = 2131296324;
    /**
     * R.id.accessibility_custom_action_4:2131296325
     */
    public static final int accessibility_custom_action_4 = 2131296325;
    /**
     * R.id.accessibility_custom_action_5:2131296326
     */
    public static final int accessibility_custom_action_5 = 2131296326;
    /**
     * R.id.accessibility_custom_action_6:2131296327
     */
    public static final int accessibility_custom_action_6 = 2131296327;
    /**
     * R.id.accessibility_custom_action_7:2131296328
     */
    public static final int accessibility_custom_action_7 = 2131296328;
    /**
     * R.id.accessibility_custom_action_8:2131296329
     */
    public static final int accessibility_custom_action_8 = 2131296329;
    /**
     * R.id.accessibility_custom_action_9:2131296330
     */
    public static final int accessibility_custom_action_9 = 2131296330;
    /**
     * R.id.action0:2131296331
     */
    public static final int action0 = 2131296331;
    /**
     * R.id.action_bar:2131296335
     */
    public static final int action_bar = 2131296335;
    /**
     * R.id.action_bar_activity_content:2131296336
     */
    public static final int action_bar_activity_content = 2131296336;
    /**
     * R.id.action_bar_container:2131296337
     */
    public static final int action_bar_container = 2131296337;
    /**
     * R.id.action_bar_root:2131296338
     */
    public static final int action_bar_root = 2131296338;
    /**
     * R.id.action_bar_spinner:2131296339
     */
    public static final int action_bar_spinner = 2131296339;
    /**
     * R.id.action_bar_subtitle:2131296340
     */
    public static final int action_bar_subtitle = 2131296340;
    /**
     * R.id.action_bar_title:2131296341
     */
    public static final int action_bar_title = 2131296341;
    /**
     * R.id.action_container:2131296342
     */
    public static final int action_container = 2131296342;
    /**
     * R.id.action_context_bar:2131296343
     */
    public static final int action_context_bar = 2131296343;
    /**
     * R.id.action_divider:2131296344
     */
    public static final int action_divider = 2131296344;
    /**
     * R.id.action_image:2131296345
     */
    public static final int action_image = 2131296345;
    /**
     * R.id.action_menu_divider:2131296346
     */
    public static final int action_menu_divider = 2131296346;
    /**
     * R.id.action_menu_presenter:2131296347
     */
    public static final int action_menu_presenter = 2131296347;
    /**
     * R.id.action_mode_bar:2131296348
     */
    public static final int action_mode_bar = 2131296348;
    /**
     * R.id.action_mode_bar_stub:2131296349
     */
    public static final int action_mode_bar_stub = 2131296349;
    /**
     * R.id.action_mode_close_button:2131296350
     */
    public static final int action_mode_close_button = 2131296350;
    /**
     * R.id.action_text:2131296351
     */
    public static final int action_text = 2131296351;
    /**
     * R.id.actionbarLayoutId:2131296352
     */
    public static final int actionbarLayoutId = 2131296352;
    /**
     * R.id.actions:2131296353
     */
    public static final int actions = 2131296353;
    /**
     * R.id.active_change_line:2131296354
     */
    public static final int active_change_line = 2131296354;
    /**
     * R.id.activityRoot:2131296355
     */
    public static final int activityRoot = 2131296355;
    /**
     * R.id.activity_chooser_view_content:2131296356
     */
    public static final int activity_chooser_view_content = 2131296356;
    /**
     * R.id.add:2131296357
     */
    public static final int add = 2131296357;
    /**
     * R.id.alertTitle:2131296360
     */
    public static final int alertTitle = 2131296360;
    /**
     * R.id.aligned:2131296361
     */
    public static final int aligned = 2131296361;
    /**
     * R.id.all:2131296362
     */
    public static final int all = 2131296362;
    /**
     * R.id.animateToEnd:2131296367
     */
    public static final int animateToEnd = 2131296367;
    /**
     * R.id.animateToStart:2131296368
     */
    public static final int animateToStart = 2131296368;
    /**
     * R.id.appbar_quote:2131296372
     */
    public static final int appbar_quote = 2131296372;
    /**
     * R.id.arc:2131296373
     */
    public static final int arc = 2131296373;
    /**
     * R.id.asConfigured:2131296374
     */
    public static final int asConfigured = 2131296374;
    /**
     * R.id.async:2131296377
     */
    public static final int async = 2131296377;
    /**
     * R.id.auto:2131296396
     */
    public static final int auto = 2131296396;
    /**
     * R.id.autoComplete:2131296397
     */
    public static final int autoComplete = 2131296397;
    /**
     * R.id.autoCompleteToEnd:2131296398
     */
    public static final int autoCompleteToEnd = 2131296398;
    /**
     * R.id.autoCompleteToStart:2131296399
     */
    public static final int autoCompleteToStart = 2131296399;
    /**
     * R.id.banner:2131296402
     */
    public static final int banner = 2131296402;
    /**
     * R.id.banner_content:2131296403
     */
    public static final int banner_content = 2131296403;
    /**
     * R.id.bar_title:2131296404
     */
    public static final int bar_title = 2131296404;
    /**
     * R.id.barrier:2131296405
     */
    public static final int barrier = 2131296405;
    /**
     * R.id.barrier_2:2131296406
     */
    public static final int barrier_2 = 2131296406;
    /**
     * R.id.baseline:2131296408
     */
    public static final int baseline = 2131296408;
    /**
     * R.id.bg_view:2131296414
     */
    public static final int bg_view = 2131296414;
    /**
     * R.id.blocking:2131296416
     */
    public static final int blocking = 2131296416;
    /**
     * R.id.bottom:2131296417
     */
    public static final int bottom = 2131296417;
    /**
     * R.id.bottom_to_top:2131296418
     */
    public static final int bottom_to_top = 2131296418;
    /**
     * R.id.bounce:2131296419
     */
    public static final int bounce = 2131296419;
    /**
     * R.id.btn_close_inspector:2131296434
     */
    public static final int btn_close_inspector = 2131296434;
    /**
     * R.id.btn_countdown:2131296438
     */
    public static final int btn_countdown = 2131296438;
    /**
     * R.id.btn_empty_add:2131296440
     */
    public static final int btn_empty_add = 2131296440;
    /**
     * R.id.btn_exit:2131296442
     */
    public static final int btn_exit = 2131296442;
    /**
     * R.id.btn_network_failure:2131296452
     */
    public static final int btn_network_failure = 2131296452;
    /**
     * R.id.btn_ok:2131296454
     */
    public static final int btn_ok = 2131296454;
    /**
     * R.id.btn_one:2131296455
     */
    public static final int btn_one = 2131296455;
    /**
     * R.id.btn_parent_view:2131296459
     */
    public static final int btn_parent_view = 2131296459;
    /**
     * R.id.btn_pop_chart:2131296460
     */
    public static final int btn_pop_chart = 2131296460;
    /**
     * R.id.btn_reload:2131296463
     */
    public static final int btn_reload = 2131296463;
    /**
     * R.id.btn_reset:2131296464
     */
    public static final int btn_reset = 2131296464;
    /**
     * R.id.btn_reset_all:2131296465
     */
    public static final int btn_reset_all = 2131296465;
    /**
     * R.id.btn_toyger_audio:2131296485
     */
    public static final int btn_toyger_audio = 2131296485;
    /**
     * R.id.btn_two:2131296486
     */
    public static final int btn_two = 2131296486;
    /**
     * R.id.buttonPanel:2131296490
     */
    public static final int buttonPanel = 2131296490;
    /**
     * R.id.buy:2131296491
     */
    public static final int buy = 2131296491;
    /**
     * R.id.cancel_action:2131296499
     */
    public static final int cancel_action = 2131296499;
    /**
     * R.id.cancel_button:2131296500
     */
    public static final int cancel_button = 2131296500;
    /**
     * R.id.candlestick_chart:2131296501
     */
    public static final int candlestick_chart = 2131296501;
    /**
     * R.id.cbLoopViewPager:2131296503
     */
    public static final int cbLoopViewPager = 2131296503;
    /**
     * R.id.cb_item_tag:2131296509
     */
    public static final int cb_item_tag = 2131296509;
    /**
     * R.id.cb_ma:2131296510
     */
    public static final int cb_ma = 2131296510;
    /**
     * R.id.center:2131296525
     */
    public static final int center = 2131296525;
    /**
     * R.id.centerVertical:2131296526
     */
    public static final int centerVertical = 2131296526;
    /**
     * R.id.chain:2131296534
     */
    public static final int chain = 2131296534;
    /**
     * R.id.chart:2131296537
     */
    public static final int chart = 2131296537;
    /**
     * R.id.chart_mark:2131296538
     */
    public static final int chart_mark = 2131296538;
    /**
     * R.id.chart_view:2131296540
     */
    public static final int chart_view = 2131296540;
    /**
     * R.id.checkbox:2131296541
     */
    public static final int checkbox = 2131296541;
    /**
     * R.id.checked:2131296542
     */
    public static final int checked = 2131296542;
    /**
     * R.id.chip:2131296543
     */
    public static final int chip = 2131296543;
    /**
     * R.id.chip1:2131296544
     */
    public static final int chip1 = 2131296544;
    /**
     * R.id.chip2:2131296545
     */
    public static final int chip2 = 2131296545;
    /**
     * R.id.chip3:2131296546
     */
    public static final int chip3 = 2131296546;
    /**
     * R.id.chip_group:2131296547
     */
    public static final int chip_group = 2131296547;
    /**
     * R.id.chronometer:2131296548
     */
    public static final int chronometer = 2131296548;
    /**
     * R.id.circle_center:2131296549
     */
    public static final int circle_center = 2131296549;
    /**
     * R.id.circle_mark:2131296551
     */
    public static final int circle_mark = 2131296551;
    /**
     * R.id.cl_52_week:2131296555
     */
    public static final int cl_52_week = 2131296555;
    /**
     * R.id.cl_contain:2131296595
     */
    public static final int cl_contain = 2131296595;
    /**
     * R.id.cl_current_now:2131296602
     */
    public static final int cl_current_now = 2131296602;
    /**
     * R.id.cl_higher_lowest:2131296616
     */
    public static final int cl_higher_lowest = 2131296616;
    /**
     * R.id.cl_net_status:2131296630
     */
    public static final int cl_net_status = 2131296630;
    /**
     * R.id.cl_now_price:2131296633
     */
    public static final int cl_now_price = 2131296633;
    /**
     * R.id.cl_oil_active:2131296634
     */
    public static final int cl_oil_active = 2131296634;
    /**
     * R.id.cl_parent:2131296641
     */
    public static final int cl_parent = 2131296641;
    /**
     * R.id.cl_spread_amp:2131296686
     */
    public static final int cl_spread_amp = 2131296686;
    /**
     * R.id.cl_to_yc:2131296701
     */
    public static final int cl_to_yc = 2131296701;
    /**
     * R.id.clamp:2131296709
     */
    public static final int clamp = 2131296709;
    /**
     * R.id.clear_icon:2131296710
     */
    public static final int clear_icon = 2131296710;
    /**
     * R.id.clear_text:2131296711
     */
    public static final int clear_text = 2131296711;
    /**
     * R.id.clockwise:2131296714
     */
    public static final int clockwise = 2131296714;
    /**
     * R.id.close_toyger_btn:2131296715
     */
    public static final int close_toyger_btn = 2131296715;
    /**
     * R.id.close_toyger_icon:2131296716
     */
    public static final int close_toyger_icon = 2131296716;
    /**
     * R.id.column:2131296719
     */
    public static final int column = 2131296719;
    /**
     * R.id.column_reverse:2131296720
     */
    public static final int column_reverse = 2131296720;
    /**
     * R.id.comm_alert_button_1:2131296721
     */
    public static final int comm_alert_button_1 = 2131296721;
    /**
     * R.id.comm_alert_button_2:2131296722
     */
    public static final int comm_alert_button_2 = 2131296722;
    /**
     * R.id.comm_alert_cancel:2131296723
     */
    public static final int comm_alert_cancel = 2131296723;
    /**
     * R.id.comm_alert_confirm:2131296724
     */
    public static final int comm_alert_confirm = 2131296724;
    /**
     * R.id.comm_alert_confirm1:2131296725
     */
    public static final int comm_alert_confirm1 = 2131296725;
    /**
     * R.id.comm_alert_message_text:2131296726
     */
    public static final int comm_alert_message_text = 2131296726;
    /**
     * R.id.comm_alert_title_text:2131296727
     */
    public static final int comm_alert_title_text = 2131296727;
    /**
     * R.id.comm_background_shadow:2131296728
     */
    public static final int comm_background_shadow = 2131296728;
    /**
     * R.id.confirm_button:2131296730
     */
    public static final int confirm_button = 2131296730;
    /**
     * R.id.cons_five:2131296733
     */
    public static final int cons_five = 2131296733;
    /**
     * R.id.cons_klayout:2131296734
     */
    public static final int cons_klayout = 2131296734;
    /**
     * R.id.container:2131296740
     */
    public static final int container = 2131296740;
    /**
     * R.id.content:2131296741
     */
    public static final int content = 2131296741;
    /**
     * R.id.contentPanel:2131296742
     */
    public static final int contentPanel = 2131296742;
    /**
     * R.id.content_view:2131296744
     */
    public static final int content_view = 2131296744;
    /**
     * R.id.contiguous:2131296745
     */
    public static final int contiguous = 2131296745;
    /**
     * R.id.coordinator:2131296747
     */
    public static final int coordinator = 2131296747;
    /**
     * R.id.cos:2131296749
     */
    public static final int cos = 2131296749;
    /**
     * R.id.count:2131296750
     */
    public static final int count = 2131296750;
    /**
     * R.id.countdown_container:2131296751
     */
    public static final int countdown_container = 2131296751;
    /**
     * R.id.counterclockwise:2131296752
     */
    public static final int counterclockwise = 2131296752;
    /**
     * R.id.custom:2131296754
     */
    public static final int custom = 2131296754;
    /**
     * R.id.customPanel:2131296755
     */
    public static final int customPanel = 2131296755;
    /**
     * R.id.cut:2131296756
     */
    public static final int cut = 2131296756;
    /**
     * R.id.dataBinding:2131296764
     */
    public static final int dataBinding = 2131296764;
    /**
     * R.id.date_picker_actions:2131296765
     */
    public static final int date_picker_actions = 2131296765;
    /**
     * R.id.decelerate:2131296766
     */
    public static final int decelerate = 2131296766;
    /**
     * R.id.decelerateAndComplete:2131296767
     */
    public static final int decelerateAndComplete = 2131296767;
    /**
     * R.id.decor_content_parent:2131296771
     */
    public static final int decor_content_parent = 2131296771;
    /**
     * R.id.default_activity_button:2131296772
     */
    public static final int default_activity_button = 2131296772;
    /**
     * R.id.deltaRelative:2131296773
     */
    public static final int deltaRelative = 2131296773;
    /**
     * R.id.design_bottom_sheet:2131296776
     */
    public static final int design_bottom_sheet = 2131296776;
    /**
     * R.id.design_menu_item_action_area:2131296777
     */
    public static final int design_menu_item_action_area = 2131296777;
    /**
     * R.id.design_menu_item_action_area_stub:2131296778
     */
    public static final int design_menu_item_action_area_stub = 2131296778;
    /**
     * R.id.design_menu_item_text:2131296779
     */
    public static final int design_menu_item_text = 2131296779;
    /**
     * R.id.design_navigation_view:2131296780
     */
    public static final int design_navigation_view = 2131296780;
    /**
     * R.id.dialog_button:2131296782
     */
    public static final int dialog_button = 2131296782;
    /**
     * R.id.disjoint:2131296790
     */
    public static final int disjoint = 2131296790;
    /**
     * R.id.dl_btn_bottom_cancel:2131296791
     */
    public static final int dl_btn_bottom_cancel = 2131296791;
    /**
     * R.id.dl_btn_bottom_ignore:2131296792
     */
    public static final int dl_btn_bottom_ignore = 2131296792;
    /**
     * R.id.dl_btn_bottom_ok:2131296793
     */
    public static final int dl_btn_bottom_ok = 2131296793;
    /**
     * R.id.dl_cb_check:2131296794
     */
    public static final int dl_cb_check = 2131296794;
    /**
     * R.id.dl_et_input:2131296795
     */
    public static final int dl_et_input = 2131296795;
    /**
     * R.id.dl_line:2131296796
     */
    public static final int dl_line = 2131296796;
    /**
     * R.id.dl_line_center:2131296797
     */
    public static final int dl_line_center = 2131296797;
    /**
     * R.id.dl_line_top:2131296798
     */
    public static final int dl_line_top = 2131296798;
    /**
     * R.id.dl_ll_check:2131296799
     */
    public static final int dl_ll_check = 2131296799;
    /**
     * R.id.dl_ll_root:2131296800
     */
    public static final int dl_ll_root = 2131296800;
    /**
     * R.id.dl_lv_menu:2131296801
     */
    public static final int dl_lv_menu = 2131296801;
    /**
     * R.id.dl_rl_bottom_cancel:2131296802
     */
    public static final int dl_rl_bottom_cancel = 2131296802;
    /**
     * R.id.dl_tv_check:2131296803
     */
    public static final int dl_tv_check = 2131296803;
    /**
     * R.id.dl_tv_content:2131296804
     */
    public static final int dl_tv_content = 2131296804;
    /**
     * R.id.dl_tv_sub_title:2131296805
     */
    public static final int dl_tv_sub_title = 2131296805;
    /**
     * R.id.dl_tv_text:2131296806
     */
    public static final int dl_tv_text = 2131296806;
    /**
     * R.id.dl_tv_title:2131296807
     */
    public static final int dl_tv_title = 2131296807;
    /**
     * R.id.dl_view_line:2131296808
     */
    public static final int dl_view_line = 2131296808;
    /**
     * R.id.dragDown:2131296811
     */
    public static final int dragDown = 2131296811;
    /**
     * R.id.dragEnd:2131296812
     */
    public static final int dragEnd = 2131296812;
    /**
     * R.id.dragLeft:2131296813
     */
    public static final int dragLeft = 2131296813;
    /**
     * R.id.dragRight:2131296814
     */
    public static final int dragRight = 2131296814;
    /**
     * R.id.dragStart:2131296815
     */
    public static final int dragStart = 2131296815;
    /**
     * R.id.dragUp:2131296816
     */
    public static final int dragUp = 2131296816;
    /**
     * R.id.dropdown_menu:2131296817
     */
    public static final int dropdown_menu = 2131296817;
    /**
     * R.id.easeIn:2131296818
     */
    public static final int easeIn = 2131296818;
    /**
     * R.id.easeInOut:2131296819
     */
    public static final int easeInOut = 2131296819;
    /**
     * R.id.easeOut:2131296820
     */
    public static final int easeOut = 2131296820;
    /**
     * R.id.edit_query:2131296825
     */
    public static final int edit_query = 2131296825;
    /**
     * R.id.edit_search:2131296826
     */
    public static final int edit_search = 2131296826;
    /**
     * R.id.elastic:2131296828
     */
    public static final int elastic = 2131296828;
    /**
     * R.id.enable_service_text:2131296832
     */
    public static final int enable_service_text = 2131296832;
    /**
     * R.id.end:2131296833
     */
    public static final int end = 2131296833;
    /**
     * R.id.endToStart:2131296834
     */
    public static final int endToStart = 2131296834;
    /**
     * R.id.end_padder:2131296835
     */
    public static final int end_padder = 2131296835;
    /**
     * R.id.end_single_radio_btn:2131296836
     */
    public static final int end_single_radio_btn = 2131296836;
    /**
     * R.id.end_switch:2131296837
     */
    public static final int end_switch = 2131296837;
    /**
     * R.id.end_text:2131296838
     */
    public static final int end_text = 2131296838;
    /**
     * R.id.end_text_arrow:2131296839
     */
    public static final int end_text_arrow = 2131296839;
    /**
     * R.id.errorMsg:2131296844
     */
    public static final int errorMsg = 2131296844;
    /**
     * R.id.error_view_refresh_btn:2131296845
     */
    public static final int error_view_refresh_btn = 2131296845;
    /**
     * R.id.et_gkd_form_input_edit:2131296865
     */
    public static final int et_gkd_form_input_edit = 2131296865;
    /**
     * R.id.expand_activities_button:2131296896
     */
    public static final int expand_activities_button = 2131296896;
    /**
     * R.id.expanded_menu:2131296897
     */
    public static final int expanded_menu = 2131296897;
    /**
     * R.id.face_common_tips:2131296898
     */
    public static final int face_common_tips = 2131296898;
    /**
     * R.id.face_notice_view:2131296899
     */
    public static final int face_notice_view = 2131296899;
    /**
     * R.id.fade:2131296900
     */
    public static final int fade = 2131296900;
    /**
     * R.id.faillayout:2131296901
     */
    public static final int faillayout = 2131296901;
    /**
     * R.id.fill:2131296904
     */
    public static final int fill = 2131296904;
    /**
     * R.id.filled:2131296907
     */
    public static final int filled = 2131296907;
    /**
     * R.id.first_item:2131296908
     */
    public static final int first_item = 2131296908;
    /**
     * R.id.fixed:2131296910
     */
    public static final int fixed = 2131296910;
    /**
     * R.id.fl_chart:2131296923
     */
    public static final int fl_chart = 2131296923;
    /**
     * R.id.fl_container:2131296937
     */
    public static final int fl_container = 2131296937;
    /**
     * R.id.fl_five_l1_c3:2131296944
     */
    public static final int fl_five_l1_c3 = 2131296944;
    /**
     * R.id.fl_five_l2_c2:2131296945
     */
    public static final int fl_five_l2_c2 = 2131296945;
    /**
     * R.id.fl_item:2131296955
     */
    public static final int fl_item = 2131296955;
    /**
     * R.id.fl_parent:2131296975
     */
    public static final int fl_parent = 2131296975;
    /**
     * R.id.fl_pattern:2131296976
     */
    public static final int fl_pattern = 2131296976;
    /**
     * R.id.fl_pop_chart:2131296981
     */
    public static final int fl_pop_chart = 2131296981;
    /**
     * R.id.fl_qq:2131296987
     */
    public static final int fl_qq = 2131296987;
    /**
     * R.id.fl_right:2131296999
     */
    public static final int fl_right = 2131296999;
    /**
     * R.id.fl_title:2131297017
     */
    public static final int fl_title = 2131297017;
    /**
     * R.id.fl_top:2131297019
     */
    public static final int fl_top = 2131297019;
    /**
     * R.id.fl_webview_container:2131297025
     */
    public static final int fl_webview_container = 2131297025;
    /**
     * R.id.flex_end:2131297028
     */
    public static final int flex_end = 2131297028;
    /**
     * R.id.flex_start:2131297029
     */
    public static final int flex_start = 2131297029;
    /**
     * R.id.flexboxLayout:2131297030
     */
    public static final int flexboxLayout = 2131297030;
    /**
     * R.id.flip:2131297031
     */
    public static final int flip = 2131297031;
    /**
     * R.id.floating:2131297032
     */
    public static final int floating = 2131297032;
    /**
     * R.id.fm_bm_line:2131297037
     */
    public static final int fm_bm_line = 2131297037;
    /**
     * R.id.fm_indicator:2131297041
     */
    public static final int fm_indicator = 2131297041;
    /**
     * R.id.fm_indicator_1:2131297042
     */
    public static final int fm_indicator_1 = 2131297042;
    /**
     * R.id.fm_indicator_2:2131297043
     */
    public static final int fm_indicator_2 = 2131297043;
    /**
     * R.id.fm_indicator_3:2131297044
     */
    public static final int fm_indicator_3 = 2131297044;
    /**
     * R.id.fm_input:2131297045
     */
    public static final int fm_input = 2131297045;
    /**
     * R.id.fm_input_del:2131297046
     */
    public static final int fm_input_del = 2131297046;
    /**
     * R.id.fm_iv_left:2131297047
     */
    public static final int fm_iv_left = 2131297047;
    /**
     * R.id.fm_iv_right:2131297048
     */
    public static final int fm_iv_right = 2131297048;
    /**
     * R.id.fm_right_switch:2131297053
     */
    public static final int fm_right_switch = 2131297053;
    /**
     * R.id.fm_right_view:2131297054
     */
    public static final int fm_right_view = 2131297054;
    /**
     * R.id.fm_top_line:2131297061
     */
    public static final int fm_top_line = 2131297061;
    /**
     * R.id.fm_tv_left:2131297062
     */
    public static final int fm_tv_left = 2131297062;
    /**
     * R.id.fm_tv_red_point:2131297063
     */
    public static final int fm_tv_red_point = 2131297063;
    /**
     * R.id.fm_tv_right:2131297064
     */
    public static final int fm_tv_right = 2131297064;
    /**
     * R.id.forever:2131297067
     */
    public static final int forever = 2131297067;
    /**
     * R.id.fragment_chart_container:2131297068
     */
    public static final int fragment_chart_container = 2131297068;
    /**
     * R.id.fragment_container_view_tag:2131297070
     */
    public static final int fragment_container_view_tag = 2131297070;
    /**
     * R.id.fragment_content:2131297071
     */
    public static final int fragment_content = 2131297071;
    /**
     * R.id.fragment_top:2131297072
     */
    public static final int fragment_top = 2131297072;
    /**
     * R.id.frame:2131297073
     */
    public static final int frame = 2131297073;
    /**
     * R.id.full_header:2131297078
     */
    public static final int full_header = 2131297078;
    /**
     * R.id.ghost_view:2131297093
     */
    public static final int ghost_view = 2131297093;
    /**
     * R.id.ghost_view_holder:2131297094
     */
    public static final int ghost_view_holder = 2131297094;
    /**
     * R.id.welnolin_community:2131297100
     */
    public static final int welnolin_community = 2131297100;
    /**
     * R.id.welnolin_deal:2131297101
     */
    public static final int welnolin_deal = 2131297101;
    /**
     * R.id.welnolin_dynamic:2131297102
     */
    public static final int welnolin_dynamic = 2131297102;
    /**
     * R.id.welnolin_fund:2131297103
     */
    public static final int welnolin_fund = 2131297103;
    /**
     * R.id.welnolin_home_news:2131297104
     */
    public static final int welnolin_home_news = 2131297104;
    /**
     * R.id.welnolin_jiaoyi:2131297105
     */
    public static final int welnolin_jiaoyi = 2131297105;
    /**
     * R.id.welnolin_kline:2131297106
     */
    public static final int welnolin_kline = 2131297106;
    /**
     * R.id.welnolin_live:2131297107
     */
    public static final int welnolin_live = 2131297107;
    /**
     * R.id.welnolin_login:2131297108
     */
    public static final int welnolin_login = 2131297108;
    /**
     * R.id.welnolin_mine:2131297109
     */
    public static final int welnolin_mine = 2131297109;
    /**
     * R.id.welnolin_normal:2131297110
     */
    public static final int welnolin_normal = 2131297110;
    /**
     * R.id.welnolin_oil:2131297111
     */
    public static final int welnolin_oil = 2131297111;
    /**
     * R.id.welnolin_overall:2131297112
     */
    public static final int welnolin_overall = 2131297112;
    /**
     * R.id.welnolin_public:2131297113
     */
    public static final int welnolin_public = 2131297113;
    /**
     * R.id.welnolin_release:2131297114
     */
    public static final int welnolin_release = 2131297114;
    /**
     * R.id.welnolin_tittle:2131297115
     */
    public static final int welnolin_tittle = 2131297115;
    /**
     * R.id.glide_custom_view_target_tag:2131297117
     */
    public static final int glide_custom_view_target_tag = 2131297117;
    /**
     * R.id.gone:2131297118
     */
    public static final int gone = 2131297118;
    /**
     * R.id.grb_hollow_k_line:2131297122
     */
    public static final int grb_hollow_k_line = 2131297122;
    /**
     * R.id.grb_sold_k_line:2131297124
     */
    public static final int grb_sold_k_line = 2131297124;
    /**
     * R.id.group_divider:2131297126
     */
    public static final int group_divider = 2131297126;
    /**
     * R.id.guide_line:2131297140
     */
    public static final int guide_line = 2131297140;
    /**
     * R.id.guide_line1:2131297141
     */
    public static final int guide_line1 = 2131297141;
    /**
     * R.id.guideline:2131297142
     */
    public static final int guideline = 2131297142;
    /**
     * R.id.h5_content:2131297144
     */
    public static final int h5_content = 2131297144;
    /**
     * R.id.hasinit:2131297145
     */
    public static final int hasinit = 2131297145;
    /**
     * R.id.head_contentLayout:2131297146
     */
    public static final int head_contentLayout = 2131297146;
    /**
     * R.id.head_image_single_text:2131297147
     */
    public static final int head_image_single_text = 2131297147;
    /**
     * R.id.head_lastUpdatedTextView:2131297148
     */
    public static final int head_lastUpdatedTextView = 2131297148;
    /**
     * R.id.head_multi_big_text:2131297149
     */
    public static final int head_multi_big_text = 2131297149;
    /**
     * R.id.head_multi_text:2131297150
     */
    public static final int head_multi_text = 2131297150;
    /**
     * R.id.head_rich:2131297151
     */
    public static final int head_rich = 2131297151;
    /**
     * R.id.head_single_text:2131297152
     */
    public static final int head_single_text = 2131297152;
    /**
     * R.id.head_view:2131297153
     */
    public static final int head_view = 2131297153;
    /**
     * R.id.header_title:2131297154
     */
    public static final int header_title = 2131297154;
    /**
     * R.id.header_view:2131297155
     */
    public static final int header_view = 2131297155;
    /**
     * R.id.home:2131297157
     */
    public static final int home = 2131297157;
    /**
     * R.id.honorRequest:2131297159
     */
    public static final int honorRequest = 2131297159;
    /**
     * R.id.hv_left_layout:2131297161
     */
    public static final int hv_left_layout = 2131297161;
    /**
     * R.id.hv_recycler_view:2131297162
     */
    public static final int hv_recycler_view = 2131297162;
    /**
     * R.id.hv_right_layout:2131297163
     */
    public static final int hv_right_layout = 2131297163;
    /**
     * R.id.hybird_container:2131297164
     */
    public static final int hybird_container = 2131297164;
    /**
     * R.id.iOSLoadingView:2131297165
     */
    public static final int iOSLoadingView = 2131297165;
    /**
     * R.id.icon:2131297169
     */
    public static final int icon = 2131297169;
    /**
     * R.id.icon_group:2131297171
     */
    public static final int icon_group = 2131297171;
    /**
     * R.id.iconf_next:2131297179
     */
    public static final int iconf_next = 2131297179;
    /**
     * R.id.iconf_pre:2131297180
     */
    public static final int iconf_pre = 2131297180;
    /**
     * R.id.ift_change_type:2131297202
     */
    public static final int ift_change_type = 2131297202;
    /**
     * R.id.ift_close:2131297206
     */
    public static final int ift_close = 2131297206;
    /**
     * R.id.ift_indicator_drag:2131297240
     */
    public static final int ift_indicator_drag = 2131297240;
    /**
     * R.id.ift_left_back:2131297243
     */
    public static final int ift_left_back = 2131297243;
    /**
     * R.id.ift_right_menu:2131297278
     */
    public static final int ift_right_menu = 2131297278;
    /**
     * R.id.ift_share:2131297287
     */
    public static final int ift_share = 2131297287;
    /**
     * R.id.ignore:2131297300
     */
    public static final int ignore = 2131297300;
    /**
     * R.id.ignoreRequest:2131297301
     */
    public static final int ignoreRequest = 2131297301;
    /**
     * R.id.image:2131297304
     */
    public static final int image = 2131297304;
    /**
     * R.id.image_close:2131297306
     */
    public static final int image_close = 2131297306;
    /**
     * R.id.image_only:2131297307
     */
    public static final int image_only = 2131297307;
    /**
     * R.id.image_small:2131297308
     */
    public static final int image_small = 2131297308;
    /**
     * R.id.imgRichpushBtnBack:2131297309
     */
    public static final int imgRichpushBtnBack = 2131297309;
    /**
     * R.id.imgView:2131297310
     */
    public static final int imgView = 2131297310;
    /**
     * R.id.img_bottom_close:2131297311
     */
    public static final int img_bottom_close = 2131297311;
    /**
     * R.id.img_top_close:2131297313
     */
    public static final int img_top_close = 2131297313;
    /**
     * R.id.indicator_chart_wrapper:2131297320
     */
    public static final int indicator_chart_wrapper = 2131297320;
    /**
     * R.id.indicator_des:2131297321
     */
    public static final int indicator_des = 2131297321;
    /**
     * R.id.info:2131297322
     */
    public static final int info = 2131297322;
    /**
     * R.id.invisible:2131297325
     */
    public static final int invisible = 2131297325;
    /**
     * R.id.inward:2131297326
     */
    public static final int inward = 2131297326;
    /**
     * R.id.iqv_identification:2131297327
     */
    public static final int iqv_identification = 2131297327;
    /**
     * R.id.isselected:2131297328
     */
    public static final int isselected = 2131297328;
    /**
     * R.id.italic:2131297329
     */
    public static final int italic = 2131297329;
    /**
     * R.id.item_image_grid_text:2131297332
     */
    public static final int item_image_grid_text = 2131297332;
    /**
     * R.id.item_touch_helper_previous_elevation:2131297334
     */
    public static final int item_touch_helper_previous_elevation = 2131297334;
    /**
     * R.id.iv_arrow:2131297347
     */
    public static final int iv_arrow = 2131297347;
    /**
     * R.id.iv_back:2131297356
     */
    public static final int iv_back = 2131297356;
    /**
     * R.id.iv_bg:2131297361
     */
    public static final int iv_bg = 2131297361;
    /**
     * R.id.iv_change_close:2131297371
     */
    public static final int iv_change_close = 2131297371;
    /**
     * R.id.iv_close:2131297389
     */
    public static final int iv_close = 2131297389;
    /**
     * R.id.iv_custom:2131297419
     */
    public static final int iv_custom = 2131297419;
    /**
     * R.id.iv_custom_icon:2131297420
     */
    public static final int iv_custom_icon = 2131297420;
    /**
     * R.id.iv_empty_image:2131297434
     */
    public static final int iv_empty_image = 2131297434;
    /**
     * R.id.iv_full_screen:2131297449
     */
    public static final int iv_full_screen = 2131297449;
    /**
     * R.id.iv_gkd_form_head_image:2131297453
     */
    public static final int iv_gkd_form_head_image = 2131297453;
    /**
     * R.id.iv_hollow_k_line:2131297465
     */
    public static final int iv_hollow_k_line = 2131297465;
    /**
     * R.id.iv_icon:2131297466
     */
    public static final int iv_icon = 2131297466;
    /**
     * R.id.iv_img_tip:2131297474
     */
    public static final int iv_img_tip = 2131297474;
    /**
     * R.id.iv_left:2131297480
     */
    public static final int iv_left = 2131297480;
    /**
     * R.id.iv_loading:2131297485
     */
    public static final int iv_loading = 2131297485;
    /**
     * R.id.iv_network_failure:2131297507
     */
    public static final int iv_network_failure = 2131297507;
    /**
     * R.id.iv_notice_icon:2131297510
     */
    public static final int iv_notice_icon = 2131297510;
    /**
     * R.id.iv_oil_active:2131297511
     */
    public static final int iv_oil_active = 2131297511;
    /**
     * R.id.iv_oil_active_arrow:2131297512
     */
    public static final int iv_oil_active_arrow = 2131297512;
    /**
     * R.id.iv_right:2131297565
     */
    public static final int iv_right = 2131297565;
    /**
     * R.id.iv_screen_shot:2131297569
     */
    public static final int iv_screen_shot = 2131297569;
    /**
     * R.id.iv_setting:2131297582
     */
    public static final int iv_setting = 2131297582;
    /**
     * R.id.iv_shareImg:2131297583
     */
    public static final int iv_shareImg = 2131297583;
    /**
     * R.id.iv_sold_k_line:2131297589
     */
    public static final int iv_sold_k_line = 2131297589;
    /**
     * R.id.iv_toyger_audio_icon:2131297617
     */
    public static final int iv_toyger_audio_icon = 2131297617;
    /**
     * R.id.iv_zx_tip:2131297636
     */
    public static final int iv_zx_tip = 2131297636;
    /**
     * R.id.jumpToEnd:2131297637
     */
    public static final int jumpToEnd = 2131297637;
    /**
     * R.id.jumpToStart:2131297638
     */
    public static final int jumpToStart = 2131297638;
    /**
     * R.id.labeled:2131297642
     */
    public static final int labeled = 2131297642;
    /**
     * R.id.lav_pull_view:2131297644
     */
    public static final int lav_pull_view = 2131297644;
    /**
     * R.id.lav_refreshing_view:2131297645
     */
    public static final int lav_refreshing_view = 2131297645;
    /**
     * R.id.layout:2131297646
     */
    public static final int layout = 2131297646;
    /**
     * R.id.layout_back:2131297647
     */
    public static final int layout_back = 2131297647;
    /**
     * R.id.layout_head:2131297651
     */
    public static final int layout_head = 2131297651;
    /**
     * R.id.layout_loading:2131297655
     */
    public static final int layout_loading = 2131297655;
    /**
     * R.id.layout_root:2131297669
     */
    public static final int layout_root = 2131297669;
    /**
     * R.id.layout_title:2131297670
     */
    public static final int layout_title = 2131297670;
    /**
     * R.id.ldl_loading:2131297671
     */
    public static final int ldl_loading = 2131297671;
    /**
     * R.id.ldv_loading:2131297672
     */
    public static final int ldv_loading = 2131297672;
    /**
     * R.id.left:2131297673
     */
    public static final int left = 2131297673;
    /**
     * R.id.leftToRight:2131297675
     */
    public static final int leftToRight = 2131297675;
    /**
     * R.id.leftTop_to_rightBottom:2131297676
     */
    public static final int leftTop_to_rightBottom = 2131297676;
    /**
     * R.id.left_to_right:2131297677
     */
    public static final int left_to_right = 2131297677;
    /**
     * R.id.lin_indicator_1:2131297681
     */
    public static final int lin_indicator_1 = 2131297681;
    /**
     * R.id.lin_indicator_2:2131297682
     */
    public static final int lin_indicator_2 = 2131297682;
    /**
     * R.id.lin_indicator_3:2131297683
     */
    public static final int lin_indicator_3 = 2131297683;
    /**
     * R.id.lin_indicator_4:2131297684
     */
    public static final int lin_indicator_4 = 2131297684;
    /**
     * R.id.lin_quotas:2131297685
     */
    public static final int lin_quotas = 2131297685;
    /**
     * R.id.line1:2131297687
     */
    public static final int line1 = 2131297687;
    /**
     * R.id.line3:2131297690
     */
    public static final int line3 = 2131297690;
    /**
     * R.id.line_title:2131297745
     */
    public static final int line_title = 2131297745;
    /**
     * R.id.line_web_title:2131297747
     */
    public static final int line_web_title = 2131297747;
    /**
     * R.id.linear:2131297748
     */
    public static final int linear = 2131297748;
    /**
     * R.id.linearLayout1:2131297749
     */
    public static final int linearLayout1 = 2131297749;
    /**
     * R.id.linearLayout2:2131297750
     */
    public static final int linearLayout2 = 2131297750;
    /**
     * R.id.listMode:2131297753
     */
    public static final int listMode = 2131297753;
    /**
     * R.id.list_item:2131297754
     */
    public static final int list_item = 2131297754;
    /**
     * R.id.ll_below:2131297766
     */
    public static final int ll_below = 2131297766;
    /**
     * R.id.ll_change:2131297784
     */
    public static final int ll_change = 2131297784;
    /**
     * R.id.ll_check:2131297791
     */
    public static final int ll_check = 2131297791;
    /**
     * R.id.ll_choose_date:2131297793
     */
    public static final int ll_choose_date = 2131297793;
    /**
     * R.id.ll_close:2131297796
     */
    public static final int ll_close = 2131297796;
    /**
     * R.id.ll_container:2131297813
     */
    public static final int ll_container = 2131297813;
    /**
     * R.id.ll_content:2131297814
     */
    public static final int ll_content = 2131297814;
    /**
     * R.id.ll_copy_link:2131297815
     */
    public static final int ll_copy_link = 2131297815;
    /**
     * R.id.ll_dynamic:2131297829
     */
    public static final int ll_dynamic = 2131297829;
    /**
     * R.id.ll_five_avg:2131297842
     */
    public static final int ll_five_avg = 2131297842;
    /**
     * R.id.ll_five_novol_avg:2131297843
     */
    public static final int ll_five_novol_avg = 2131297843;
    /**
     * R.id.ll_five_novol_ration_price:2131297844
     */
    public static final int ll_five_novol_ration_price = 2131297844;
    /**
     * R.id.ll_five_price:2131297845
     */
    public static final int ll_five_price = 2131297845;
    /**
     * R.id.ll_five_ratio:2131297846
     */
    public static final int ll_five_ratio = 2131297846;
    /**
     * R.id.ll_five_ration_price:2131297847
     */
    public static final int ll_five_ration_price = 2131297847;
    /**
     * R.id.ll_five_time:2131297848
     */
    public static final int ll_five_time = 2131297848;
    /**
     * R.id.ll_five_volume:2131297849
     */
    public static final int ll_five_volume = 2131297849;
    /**
     * R.id.ll_five_volume_price:2131297850
     */
    public static final int ll_five_volume_price = 2131297850;
    /**
     * R.id.ll_high:2131297854
     */
    public static final int ll_high = 2131297854;
    /**
     * R.id.ll_left:2131297860
     */
    public static final int ll_left = 2131297860;
    /**
     * R.id.ll_loading:2131297863
     */
    public static final int ll_loading = 2131297863;
    /**
     * R.id.ll_low:2131297866
     */
    public static final int ll_low = 2131297866;
    /**
     * R.id.ll_ma:2131297867
     */
    public static final int ll_ma = 2131297867;
    /**
     * R.id.ll_moments:2131297874
     */
    public static final int ll_moments = 2131297874;
    /**
     * R.id.ll_network_failure:2131297876
     */
    public static final int ll_network_failure = 2131297876;
    /**
     * R.id.ll_next:2131297878
     */
    public static final int ll_next = 2131297878;
    /**
     * R.id.ll_notice:2131297880
     */
    public static final int ll_notice = 2131297880;
    /**
     * R.id.ll_open:2131297882
     */
    public static final int ll_open = 2131297882;
    /**
     * R.id.ll_option:2131297883
     */
    public static final int ll_option = 2131297883;
    /**
     * R.id.ll_pre:2131297900
     */
    public static final int ll_pre = 2131297900;
    /**
     * R.id.ll_progress:2131297912
     */
    public static final int ll_progress = 2131297912;
    /**
     * R.id.ll_ratio:2131297919
     */
    public static final int ll_ratio = 2131297919;
    /**
     * R.id.ll_ratio_price:2131297920
     */
    public static final int ll_ratio_price = 2131297920;
    /**
     * R.id.ll_ratio_value:2131297921
     */
    public static final int ll_ratio_value = 2131297921;
    /**
     * R.id.ll_right:2131297927
     */
    public static final int ll_right = 2131297927;
    /**
     * R.id.ll_root:2131297928
     */
    public static final int ll_root = 2131297928;
    /**
     * R.id.ll_time:2131297947
     */
    public static final int ll_time = 2131297947;
    /**
     * R.id.ll_time_chart:2131297948
     */
    public static final int ll_time_chart = 2131297948;
    /**
     * R.id.ll_title:2131297950
     */
    public static final int ll_title = 2131297950;
    /**
     * R.id.ll_viewline1:2131297967
     */
    public static final int ll_viewline1 = 2131297967;
    /**
     * R.id.ll_viewline2:2131297968
     */
    public static final int ll_viewline2 = 2131297968;
    /**
     * R.id.ll_viewline3:2131297969
     */
    public static final int ll_viewline3 = 2131297969;
    /**
     * R.id.ll_volume:2131297970
     */
    public static final int ll_volume = 2131297970;
    /**
     * R.id.ll_volume_price:2131297971
     */
    public static final int ll_volume_price = 2131297971;
    /**
     * R.id.ll_wechat:2131297979
     */
    public static final int ll_wechat = 2131297979;
    /**
     * R.id.lly_network_failure:2131297984
     */
    public static final int lly_network_failure = 2131297984;
    /**
     * R.id.loPageTurningPoint:2131298000
     */
    public static final int loPageTurningPoint = 2131298000;
    /**
     * R.id.load_more:2131298001
     */
    public static final int load_more = 2131298001;
    /**
     * R.id.loading:2131298002
     */
    public static final int loading = 2131298002;
    /**
     * R.id.loading_container:2131298004
     */
    public static final int loading_container = 2131298004;
    /**
     * R.id.loading_icon:2131298005
     */
    public static final int loading_icon = 2131298005;
    /**
     * R.id.loading_layout:2131298006
     */
    public static final int loading_layout = 2131298006;
    /**
     * R.id.loading_title_bar:2131298008
     */
    public static final int loading_title_bar = 2131298008;
    /**
     * R.id.loading_view:2131298009
     */
    public static final int loading_view = 2131298009;
    /**
     * R.id.loadstate_tv:2131298010
     */
    public static final int loadstate_tv = 2131298010;
    /**
     * R.id.lv_loading_more:2131298019
     */
    public static final int lv_loading_more = 2131298019;
    /**
     * R.id.lv_quotas:2131298022
     */
    public static final int lv_quotas = 2131298022;
    /**
     * R.id.m_trade_et_input:2131298029
     */
    public static final int m_trade_et_input = 2131298029;
    /**
     * R.id.m_trade_tv_add:2131298030
     */
    public static final int m_trade_tv_add = 2131298030;
    /**
     * R.id.m_trade_tv_reduce:2131298031
     */
    public static final int m_trade_tv_reduce = 2131298031;
    /**
     * R.id.margeview:2131298033
     */
    public static final int margeview = 2131298033;
    /**
     * R.id.masked:2131298034
     */
    public static final int masked = 2131298034;
    /**
     * R.id.material_clock_display:2131298037
     */
    public static final int material_clock_display = 2131298037;
    /**
     * R.id.material_clock_face:2131298038
     */
    public static final int material_clock_face = 2131298038;
    /**
     * R.id.material_clock_hand:2131298039
     */
    public static final int material_clock_hand = 2131298039;
    /**
     * R.id.material_clock_period_am_button:2131298040
     */
    public static final int material_clock_period_am_button = 2131298040;
    /**
     * R.id.material_clock_period_pm_button:2131298041
     */
    public static final int material_clock_period_pm_button = 2131298041;
    /**
     * R.id.material_clock_period_toggle:2131298042
     */
    public static final int material_clock_period_toggle = 2131298042;
    /**
     * R.id.material_hour_text_input:2131298043
     */
    public static final int material_hour_text_input = 2131298043;
    /**
     * R.id.material_hour_tv:2131298044
     */
    public static final int material_hour_tv = 2131298044;
    /**
     * R.id.material_label:2131298045
     */
    public static final int material_label = 2131298045;
    /**
     * R.id.material_minute_text_input:2131298046
     */
    public static final int material_minute_text_input = 2131298046;
    /**
     * R.id.material_minute_tv:2131298047
     */
    public static final int material_minute_tv = 2131298047;
    /**
     * R.id.material_textinput_timepicker:2131298048
     */
    public static final int material_textinput_timepicker = 2131298048;
    /**
     * R.id.material_timepicker_cancel_button:2131298049
     */
    public static final int material_timepicker_cancel_button = 2131298049;
    /**
     * R.id.material_timepicker_container:2131298050
     */
    public static final int material_timepicker_container = 2131298050;
    /**
     * R.id.material_timepicker_edit_text:2131298051
     */
    public static final int material_timepicker_edit_text = 2131298051;
    /**
     * R.id.material_timepicker_mode_button:2131298052
     */
    public static final int material_timepicker_mode_button = 2131298052;
    /**
     * R.id.material_timepicker_ok_button:2131298053
     */
    public static final int material_timepicker_ok_button = 2131298053;
    /**
     * R.id.material_timepicker_view:2131298054
     */
    public static final int material_timepicker_view = 2131298054;
    /**
     * R.id.material_value_index:2131298055
     */
    public static final int material_value_index = 2131298055;
    /**
     * R.id.maview1:2131298056
     */
    public static final int maview1 = 2131298056;
    /**
     * R.id.maview2:2131298057
     */
    public static final int maview2 = 2131298057;
    /**
     * R.id.maview3:2131298058
     */
    public static final int maview3 = 2131298058;
    /**
     * R.id.maview4:2131298059
     */
    public static final int maview4 = 2131298059;
    /**
     * R.id.maview5:2131298060
     */
    public static final int maview5 = 2131298060;
    /**
     * R.id.maview6:2131298061
     */
    public static final int maview6 = 2131298061;
    /**
     * R.id.maview7:2131298062
     */
    public static final int maview7 = 2131298062;
    /**
     * R.id.maview8:2131298063
     */
    public static final int maview8 = 2131298063;
    /**
     * R.id.media_actions:2131298064
     */
    public static final int media_actions = 2131298064;
    /**
     * R.id.message:2131298066
     */
    public static final int message = 2131298066;
    /**
     * R.id.messageCode:2131298067
     */
    public static final int messageCode = 2131298067;
    /**
     * R.id.message_box_overlay:2131298068
     */
    public static final int message_box_overlay = 2131298068;
    /**
     * R.id.middle:2131298071
     */
    public static final int middle = 2131298071;
    /**
     * R.id.mini:2131298072
     */
    public static final int mini = 2131298072;
    /**
     * R.id.mirror:2131298073
     */
    public static final int mirror = 2131298073;
    /**
     * R.id.month_grid:2131298074
     */
    public static final int month_grid = 2131298074;
    /**
     * R.id.month_navigation_bar:2131298075
     */
    public static final int month_navigation_bar = 2131298075;
    /**
     * R.id.month_navigation_fragment_toggle:2131298076
     */
    public static final int month_navigation_fragment_toggle = 2131298076;
    /**
     * R.id.month_navigation_next:2131298077
     */
    public static final int month_navigation_next = 2131298077;
    /**
     * R.id.month_navigation_previous:2131298078
     */
    public static final int month_navigation_previous = 2131298078;
    /**
     * R.id.month_title:2131298079
     */
    public static final int month_title = 2131298079;
    /**
     * R.id.motion_base:2131298080
     */
    public static final int motion_base = 2131298080;
    /**
     * R.id.move_item:2131298081
     */
    public static final int move_item = 2131298081;
    /**
     * R.id.mpv_buy:2131298083
     */
    public static final int mpv_buy = 2131298083;
    /**
     * R.id.mpv_sell:2131298084
     */
    public static final int mpv_sell = 2131298084;
    /**
     * R.id.mtrl_anchor_parent:2131298085
     */
    public static final int mtrl_anchor_parent = 2131298085;
    /**
     * R.id.mtrl_calendar_day_selector_frame:2131298086
     */
    public static final int mtrl_calendar_day_selector_frame = 2131298086;
    /**
     * R.id.mtrl_calendar_days_of_week:2131298087
     */
    public static final int mtrl_calendar_days_of_week = 2131298087;
    /**
     * R.id.mtrl_calendar_frame:2131298088
     */
    public static final int mtrl_calendar_frame = 2131298088;
    /**
     * R.id.mtrl_calendar_main_pane:2131298089
     */
    public static final int mtrl_calendar_main_pane = 2131298089;
    /**
     * R.id.mtrl_calendar_months:2131298090
     */
    public static final int mtrl_calendar_months = 2131298090;
    /**
     * R.id.mtrl_calendar_selection_frame:2131298091
     */
    public static final int mtrl_calendar_selection_frame = 2131298091;
    /**
     * R.id.mtrl_calendar_text_input_frame:2131298092
     */
    public static final int mtrl_calendar_text_input_frame = 2131298092;
    /**
     * R.id.mtrl_calendar_year_selector_frame:2131298093
     */
    public static final int mtrl_calendar_year_selector_frame = 2131298093;
    /**
     * R.id.mtrl_card_checked_layer_id:2131298094
     */
    public static final int mtrl_card_checked_layer_id = 2131298094;
    /**
     * R.id.mtrl_child_content_container:2131298095
     */
    public static final int mtrl_child_content_container = 2131298095;
    /**
     * R.id.mtrl_internal_children_alpha_tag:2131298096
     */
    public static final int mtrl_internal_children_alpha_tag = 2131298096;
    /**
     * R.id.mtrl_motion_snapshot_view:2131298097
     */
    public static final int mtrl_motion_snapshot_view = 2131298097;
    /**
     * R.id.mtrl_picker_fullscreen:2131298098
     */
    public static final int mtrl_picker_fullscreen = 2131298098;
    /**
     * R.id.mtrl_picker_header:2131298099
     */
    public static final int mtrl_picker_header = 2131298099;
    /**
     * R.id.mtrl_picker_header_selection_text:2131298100
     */
    public static final int mtrl_picker_header_selection_text = 2131298100;
    /**
     * R.id.mtrl_picker_header_title_and_selection:2131298101
     */
    public static final int mtrl_picker_header_title_and_selection = 2131298101;
    /**
     * R.id.mtrl_picker_header_toggle:2131298102
     */
    public static final int mtrl_picker_header_toggle = 2131298102;
    /**
     * R.id.mtrl_picker_text_input_date:2131298103
     */
    public static final int mtrl_picker_text_input_date = 2131298103;
    /**
     * R.id.mtrl_picker_text_input_range_end:2131298104
     */
    public static final int mtrl_picker_text_input_range_end = 2131298104;
    /**
     * R.id.mtrl_picker_text_input_range_start:2131298105
     */
    public static final int mtrl_picker_text_input_range_start = 2131298105;
    /**
     * R.id.mtrl_picker_title_text:2131298106
     */
    public static final int mtrl_picker_title_text = 2131298106;
    /**
     * R.id.mtrl_view_tag_bottom_padding:2131298107
     */
    public static final int mtrl_view_tag_bottom_padding = 2131298107;
    /**
     * R.id.multiply:2131298108
     */
    public static final int multiply = 2131298108;
    /**
     * R.id.name:2131298112
     */
    public static final int name = 2131298112;
    /**
     * R.id.navigation_bar_item_icon_view:2131298113
     */
    public static final int navigation_bar_item_icon_view = 2131298113;
    /**
     * R.id.navigation_bar_item_labels_group:2131298114
     */
    public static final int navigation_bar_item_labels_group = 2131298114;
    /**
     * R.id.navigation_bar_item_large_label_view:2131298115
     */
    public static final int navigation_bar_item_large_label_view = 2131298115;
    /**
     * R.id.navigation_bar_item_small_label_view:2131298116
     */
    public static final int navigation_bar_item_small_label_view = 2131298116;
    /**
     * R.id.navigation_header_container:2131298117
     */
    public static final int navigation_header_container = 2131298117;
    /**
     * R.id.net_failure_layout:2131298121
     */
    public static final int net_failure_layout = 2131298121;
    /**
     * R.id.net_status_layout:2131298124
     */
    public static final int net_status_layout = 2131298124;
    /**
     * R.id.none:2131298137
     */
    public static final int none = 2131298137;
    /**
     * R.id.normal:2131298138
     */
    public static final int normal = 2131298138;
    /**
     * R.id.notification_background:2131298140
     */
    public static final int notification_background = 2131298140;
    /**
     * R.id.notification_main_column:2131298141
     */
    public static final int notification_main_column = 2131298141;
    /**
     * R.id.notification_main_column_container:2131298142
     */
    public static final int notification_main_column_container = 2131298142;
    /**
     * R.id.nowrap:2131298144
     */
    public static final int nowrap = 2131298144;
    /**
     * R.id.nsl_time_chart:2131298154
     */
    public static final int nsl_time_chart = 2131298154;
    /**
     * R.id.ocr_take_photo_require_page:2131298157
     */
    public static final int ocr_take_photo_require_page = 2131298157;
    /**
     * R.id.off:2131298158
     */
    public static final int off = 2131298158;
    /**
     * R.id.on:2131298164
     */
    public static final int on = 2131298164;
    /**
     * R.id.onAttachStateChangeListener:2131298165
     */
    public static final int onAttachStateChangeListener = 2131298165;
    /**
     * R.id.onDateChanged:2131298166
     */
    public static final int onDateChanged = 2131298166;
    /**
     * R.id.only_bottom:2131298168
     */
    public static final int only_bottom = 2131298168;
    /**
     * R.id.only_top:2131298169
     */
    public static final int only_top = 2131298169;
    /**
     * R.id.outline:2131298180
     */
    public static final int outline = 2131298180;
    /**
     * R.id.outward:2131298181
     */
    public static final int outward = 2131298181;
    /**
     * R.id.packed:2131298183
     */
    public static final int packed = 2131298183;
    /**
     * R.id.parallax:2131298185
     */
    public static final int parallax = 2131298185;
    /**
     * R.id.parent:2131298186
     */
    public static final int parent = 2131298186;
    /**
     * R.id.parentPanel:2131298187
     */
    public static final int parentPanel = 2131298187;
    /**
     * R.id.parentRelative:2131298188
     */
    public static final int parentRelative = 2131298188;
    /**
     * R.id.parent_matrix:2131298189
     */
    public static final int parent_matrix = 2131298189;
    /**
     * R.id.password_toggle:2131298190
     */
    public static final int password_toggle = 2131298190;
    /**
     * R.id.path:2131298191
     */
    public static final int path = 2131298191;
    /**
     * R.id.pathRelative:2131298192
     */
    public static final int pathRelative = 2131298192;
    /**
     * R.id.pbar_title_loading:2131298196
     */
    public static final int pbar_title_loading = 2131298196;
    /**
     * R.id.percent:2131298198
     */
    public static final int percent = 2131298198;
    /**
     * R.id.permission_toast_view:2131298199
     */
    public static final int permission_toast_view = 2131298199;
    /**
     * R.id.pin:2131298246
     */
    public static final int pin = 2131298246;
    /**
     * R.id.pointview:2131298253
     */
    public static final int pointview = 2131298253;
    /**
     * R.id.popLayoutId:2131298254
     */
    public static final int popLayoutId = 2131298254;
    /**
     * R.id.pop_layout:2131298255
     */
    public static final int pop_layout = 2131298255;
    /**
     * R.id.position:2131298256
     */
    public static final int position = 2131298256;
    /**
     * R.id.postLayout:2131298257
     */
    public static final int postLayout = 2131298257;
    /**
     * R.id.process_loading_text:2131298259
     */
    public static final int process_loading_text = 2131298259;
    /**
     * R.id.progress:2131298261
     */
    public static final int progress = 2131298261;
    /**
     * R.id.progress_bar_parent:2131298263
     */
    public static final int progress_bar_parent = 2131298263;
    /**
     * R.id.progress_circular:2131298264
     */
    public static final int progress_circular = 2131298264;
    /**
     * R.id.progress_horizontal:2131298265
     */
    public static final int progress_horizontal = 2131298265;
    /**
     * R.id.progressbar_notification:2131298270
     */
    public static final int progressbar_notification = 2131298270;
    /**
     * R.id.pull_to_refresh_image:2131298272
     */
    public static final int pull_to_refresh_image = 2131298272;
    /**
     * R.id.pushPrograssBar:2131298273
     */
    public static final int pushPrograssBar = 2131298273;
    /**
     * R.id.qcl_quote:2131298275
     */
    public static final int qcl_quote = 2131298275;
    /**
     * R.id.quotes_now_price:2131298282
     */
    public static final int quotes_now_price = 2131298282;
    /**
     * R.id.radio:2131298283
     */
    public static final int radio = 2131298283;
    /**
     * R.id.rang_view:2131298284
     */
    public static final int rang_view = 2131298284;
    /**
     * R.id.rbtn_gkd_form_end:2131298363
     */
    public static final int rbtn_gkd_form_end = 2131298363;
    /**
     * R.id.rectangles:2131298382
     */
    public static final int rectangles = 2131298382;
    /**
     * R.id.recycle_share:2131298384
     */
    public static final int recycle_share = 2131298384;
    /**
     * R.id.red_point:2131298391
     */
    public static final int red_point = 2131298391;
    /**
     * R.id.refreshing_icon:2131298398
     */
    public static final int refreshing_icon = 2131298398;
    /**
     * R.id.refreshing_image:2131298399
     */
    public static final int refreshing_image = 2131298399;
    /**
     * R.id.related_quotation_layout:2131298400
     */
    public static final int related_quotation_layout = 2131298400;
    /**
     * R.id.repeat:2131298413
     */
    public static final int repeat = 2131298413;
    /**
     * R.id.reverseSawtooth:2131298417
     */
    public static final int reverseSawtooth = 2131298417;
    /**
     * R.id.right:2131298436
     */
    public static final int right = 2131298436;
    /**
     * R.id.rightToLeft:2131298438
     */
    public static final int rightToLeft = 2131298438;
    /**
     * R.id.rightTop_to_leftBottom:2131298439
     */
    public static final int rightTop_to_leftBottom = 2131298439;
    /**
     * R.id.right_icon:2131298440
     */
    public static final int right_icon = 2131298440;
    /**
     * R.id.right_side:2131298442
     */
    public static final int right_side = 2131298442;
    /**
     * R.id.riv_sbanner:2131298444
     */
    public static final int riv_sbanner = 2131298444;
    /**
     * R.id.rlRichpushTitleBar:2131298445
     */
    public static final int rlRichpushTitleBar = 2131298445;
    /**
     * R.id.rl_appbar:2131298447
     */
    public static final int rl_appbar = 2131298447;
    /**
     * R.id.rl_chart:2131298451
     */
    public static final int rl_chart = 2131298451;
    /**
     * R.id.rl_eldly:2131298457
     */
    public static final int rl_eldly = 2131298457;
    /**
     * R.id.rl_permission_notify:2131298462
     */
    public static final int rl_permission_notify = 2131298462;
    /**
     * R.id.rl_permission_toast:2131298463
     */
    public static final int rl_permission_toast = 2131298463;
    /**
     * R.id.rl_real_trade_record:2131298465
     */
    public static final int rl_real_trade_record = 2131298465;
    /**
     * R.id.rl_root:2131298469
     */
    public static final int rl_root = 2131298469;
    /**
     * R.id.rll_future_open:2131298474
     */
    public static final int rll_future_open = 2131298474;
    /**
     * R.id.root:2131298488
     */
    public static final int root = 2131298488;
    /**
     * R.id.root_bottom:2131298490
     */
    public static final int root_bottom = 2131298490;
    /**
     * R.id.root_chart:2131298491
     */
    public static final int root_chart = 2131298491;
    /**
     * R.id.rounded:2131298498
     */
    public static final int rounded = 2131298498;
    /**
     * R.id.row:2131298499
     */
    public static final int row = 2131298499;
    /**
     * R.id.row_index_key:2131298500
     */
    public static final int row_index_key = 2131298500;
    /**
     * R.id.row_reverse:2131298501
     */
    public static final int row_reverse = 2131298501;
    /**
     * R.id.rv_grid:2131298533
     */
    public static final int rv_grid = 2131298533;
    /**
     * R.id.rv_grid_below:2131298534
     */
    public static final int rv_grid_below = 2131298534;
    /**
     * R.id.rv_list:2131298538
     */
    public static final int rv_list = 2131298538;
    /**
     * R.id.rv_main_indicator_list:2131298539
     */
    public static final int rv_main_indicator_list = 2131298539;
    /**
     * R.id.rv_sub_indicator_list:2131298583
     */
    public static final int rv_sub_indicator_list = 2131298583;
    /**
     * R.id.save_non_transition_alpha:2131298592
     */
    public static final int save_non_transition_alpha = 2131298592;
    /**
     * R.id.save_overlay_view:2131298593
     */
    public static final int save_overlay_view = 2131298593;
    /**
     * R.id.sawtooth:2131298594
     */
    public static final int sawtooth = 2131298594;
    /**
     * R.id.scale:2131298595
     */
    public static final int scale = 2131298595;
    /**
     * R.id.scan_progress:2131298596
     */
    public static final int scan_progress = 2131298596;
    /**
     * R.id.screen:2131298598
     */
    public static final int screen = 2131298598;
    /**
     * R.id.screen_main_frame:2131298599
     */
    public static final int screen_main_frame = 2131298599;
    /**
     * R.id.scrollIndicatorDown:2131298601
     */
    public static final int scrollIndicatorDown = 2131298601;
    /**
     * R.id.scrollIndicatorUp:2131298602
     */
    public static final int scrollIndicatorUp = 2131298602;
    /**
     * R.id.scrollView:2131298603
     */
    public static final int scrollView = 2131298603;
    /**
     * R.id.scrollView1:2131298604
     */
    public static final int scrollView1 = 2131298604;
    /**
     * R.id.scroll_indicator_des:2131298605
     */
    public static final int scroll_indicator_des = 2131298605;
    /**
     * R.id.scroll_view:2131298606
     */
    public static final int scroll_view = 2131298606;
    /**
     * R.id.scrollable:2131298607
     */
    public static final int scrollable = 2131298607;
    /**
     * R.id.search_badge:2131298609
     */
    public static final int search_badge = 2131298609;
    /**
     * R.id.search_bar:2131298610
     */
    public static final int search_bar = 2131298610;
    /**
     * R.id.search_button:2131298611
     */
    public static final int search_button = 2131298611;
    /**
     * R.id.search_close_btn:2131298612
     */
    public static final int search_close_btn = 2131298612;
    /**
     * R.id.search_edit_frame:2131298613
     */
    public static final int search_edit_frame = 2131298613;
    /**
     * R.id.search_go_btn:2131298614
     */
    public static final int search_go_btn = 2131298614;
    /**
     * R.id.search_icon:2131298615
     */
    public static final int search_icon = 2131298615;
    /**
     * R.id.search_mag_icon:2131298616
     */
    public static final int search_mag_icon = 2131298616;
    /**
     * R.id.search_plate:2131298617
     */
    public static final int search_plate = 2131298617;
    /**
     * R.id.search_src_text:2131298618
     */
    public static final int search_src_text = 2131298618;
    /**
     * R.id.search_voice_btn:2131298619
     */
    public static final int search_voice_btn = 2131298619;
    /**
     * R.id.segment_button:2131298620
     */
    public static final int segment_button = 2131298620;
    /**
     * R.id.select_dialog_listview:2131298622
     */
    public static final int select_dialog_listview = 2131298622;
    /**
     * R.id.selected:2131298623
     */
    public static final int selected = 2131298623;
    /**
     * R.id.selection_type:2131298624
     */
    public static final int selection_type = 2131298624;
    /**
     * R.id.sell:2131298625
     */
    public static final int sell = 2131298625;
    /**
     * R.id.shortcut:2131298631
     */
    public static final int shortcut = 2131298631;
    /**
     * R.id.sin:2131298635
     */
    public static final int sin = 2131298635;
    /**
     * R.id.size_adjust_seekbar:2131298636
     */
    public static final int size_adjust_seekbar = 2131298636;
    /**
     * R.id.slide:2131298643
     */
    public static final int slide = 2131298643;
    /**
     * R.id.snackbar_action:2131298648
     */
    public static final int snackbar_action = 2131298648;
    /**
     * R.id.snackbar_text:2131298649
     */
    public static final int snackbar_text = 2131298649;
    /**
     * R.id.socialize_image_view:2131298652
     */
    public static final int socialize_image_view = 2131298652;
    /**
     * R.id.socialize_text_view:2131298653
     */
    public static final int socialize_text_view = 2131298653;
    /**
     * R.id.space:2131298655
     */
    public static final int space = 2131298655;
    /**
     * R.id.space_around:2131298657
     */
    public static final int space_around = 2131298657;
    /**
     * R.id.space_between:2131298659
     */
    public static final int space_between = 2131298659;
    /**
     * R.id.space_evenly:2131298664
     */
    public static final int space_evenly = 2131298664;
    /**
     * R.id.spacer:2131298669
     */
    public static final int spacer = 2131298669;
    /**
     * R.id.special_effects_controller_view_tag:2131298670
     */
    public static final int special_effects_controller_view_tag = 2131298670;
    /**
     * R.id.spline:2131298672
     */
    public static final int spline = 2131298672;
    /**
     * R.id.split_action_bar:2131298673
     */
    public static final int split_action_bar = 2131298673;
    /**
     * R.id.spread:2131298674
     */
    public static final int spread = 2131298674;
    /**
     * R.id.spread_inside:2131298675
     */
    public static final int spread_inside = 2131298675;
    /**
     * R.id.square:2131298682
     */
    public static final int square = 2131298682;
    /**
     * R.id.src_atop:2131298683
     */
    public static final int src_atop = 2131298683;
    /**
     * R.id.src_in:2131298684
     */
    public static final int src_in = 2131298684;
    /**
     * R.id.src_over:2131298685
     */
    public static final int src_over = 2131298685;
    /**
     * R.id.srl_tag:2131298715
     */
    public static final int srl_tag = 2131298715;
    /**
     * R.id.standard:2131298717
     */
    public static final int standard = 2131298717;
    /**
     * R.id.star_view:2131298718
     */
    public static final int star_view = 2131298718;
    /**
     * R.id.start:2131298719
     */
    public static final int start = 2131298719;
    /**
     * R.id.startHorizontal:2131298720
     */
    public static final int startHorizontal = 2131298720;
    /**
     * R.id.startToEnd:2131298721
     */
    public static final int startToEnd = 2131298721;
    /**
     * R.id.startVertical:2131298722
     */
    public static final int startVertical = 2131298722;
    /**
     * R.id.state_tv:2131298723
     */
    public static final int state_tv = 2131298723;
    /**
     * R.id.staticLayout:2131298724
     */
    public static final int staticLayout = 2131298724;
    /**
     * R.id.staticPostLayout:2131298725
     */
    public static final int staticPostLayout = 2131298725;
    /**
     * R.id.status_bar_latest_event_content:2131298727
     */
    public static final int status_bar_latest_event_content = 2131298727;
    /**
     * R.id.stockChartView:2131298728
     */
    public static final int stockChartView = 2131298728;
    /**
     * R.id.stop:2131298730
     */
    public static final int stop = 2131298730;
    /**
     * R.id.stretch:2131298731
     */
    public static final int stretch = 2131298731;
    /**
     * R.id.strong:2131298732
     */
    public static final int strong = 2131298732;
    /**
     * R.id.stub_notice:2131298733
     */
    public static final int stub_notice = 2131298733;
    /**
     * R.id.submenuarrow:2131298734
     */
    public static final int submenuarrow = 2131298734;
    /**
     * R.id.submit_area:2131298735
     */
    public static final int submit_area = 2131298735;
    /**
     * R.id.subscribe_main_layout:2131298736
     */
    public static final int subscribe_main_layout = 2131298736;
    /**
     * R.id.sw_gkd_form_end:2131298740
     */
    public static final int sw_gkd_form_end = 2131298740;
    /**
     * R.id.swipe:2131298741
     */
    public static final int swipe = 2131298741;
    /**
     * R.id.swipe_overlay:2131298742
     */
    public static final int swipe_overlay = 2131298742;
    /**
     * R.id.t014:2131298744
     */
    public static final int t014 = 2131298744;
    /**
     * R.id.t44:2131298745
     */
    public static final int t44 = 2131298745;
    /**
     * R.id.t80:2131298746
     */
    public static final int t80 = 2131298746;
    /**
     * R.id.t95:2131298747
     */
    public static final int t95 = 2131298747;
    /**
     * R.id.t_btn_switch_indicator:2131298748
     */
    public static final int t_btn_switch_indicator = 2131298748;
    /**
     * R.id.tabMode:2131298750
     */
    public static final int tabMode = 2131298750;
    /**
     * R.id.tag_accessibility_actions:2131298773
     */
    public static final int tag_accessibility_actions = 2131298773;
    /**
     * R.id.tag_accessibility_clickable_spans:2131298774
     */
    public static final int tag_accessibility_clickable_spans = 2131298774;
    /**
     * R.id.tag_accessibility_heading:2131298775
     */
    public static final int tag_accessibility_heading = 2131298775;
    /**
     * R.id.tag_accessibility_pane_title:2131298776
     */
    public static final int tag_accessibility_pane_title = 2131298776;
    /**
     * R.id.tag_on_apply_window_listener:2131298780
     */
    public static final int tag_on_apply_window_listener = 2131298780;
    /**
     * R.id.tag_on_receive_content_listener:2131298781
     */
    public static final int tag_on_receive_content_listener = 2131298781;
    /**
     * R.id.tag_on_receive_content_mime_types:2131298782
     */
    public static final int tag_on_receive_content_mime_types = 2131298782;
    /**
     * R.id.tag_screen_reader_focusable:2131298783
     */
    public static final int tag_screen_reader_focusable = 2131298783;
    /**
     * R.id.tag_state_description:2131298785
     */
    public static final int tag_state_description = 2131298785;
    /**
     * R.id.tag_transition_group:2131298786
     */
    public static final int tag_transition_group = 2131298786;
    /**
     * R.id.tag_unhandled_key_event_manager:2131298787
     */
    public static final int tag_unhandled_key_event_manager = 2131298787;
    /**
     * R.id.tag_unhandled_key_listeners:2131298788
     */
    public static final int tag_unhandled_key_listeners = 2131298788;
    /**
     * R.id.tag_window_insets_animation_callback:2131298789
     */
    public static final int tag_window_insets_animation_callback = 2131298789;
    /**
     * R.id.tb_iv_left:2131298806
     */
    public static final int tb_iv_left = 2131298806;
    /**
     * R.id.tb_iv_right:2131298807
     */
    public static final int tb_iv_right = 2131298807;
    /**
     * R.id.tb_iv_right1:2131298808
     */
    public static final int tb_iv_right1 = 2131298808;
    /**
     * R.id.tb_tv_left:2131298833
     */
    public static final int tb_tv_left = 2131298833;
    /**
     * R.id.tb_tv_right:2131298834
     */
    public static final int tb_tv_right = 2131298834;
    /**
     * R.id.tb_tv_sub_title:2131298835
     */
    public static final int tb_tv_sub_title = 2131298835;
    /**
     * R.id.tb_tv_title:2131298836
     */
    public static final int tb_tv_title = 2131298836;
    /**
     * R.id.test_checkbox_android_button_tint:2131298839
     */
    public static final int test_checkbox_android_button_tint = 2131298839;
    /**
     * R.id.test_checkbox_app_button_tint:2131298840
     */
    public static final int test_checkbox_app_button_tint = 2131298840;
    /**
     * R.id.test_radiobutton_android_button_tint:2131298841
     */
    public static final int test_radiobutton_android_button_tint = 2131298841;
    /**
     * R.id.test_radiobutton_app_button_tint:2131298842
     */
    public static final int test_radiobutton_app_button_tint = 2131298842;
    /**
     * R.id.text:2131298843
     */
    public static final int text = 2131298843;
    /**
     * R.id.text2:2131298844
     */
    public static final int text2 = 2131298844;
    /**
     * R.id.textSpacerNoButtons:2131298846
     */
    public static final int textSpacerNoButtons = 2131298846;
    /**
     * R.id.textSpacerNoTitle:2131298847
     */
    public static final int textSpacerNoTitle = 2131298847;
    /**
     * R.id.textWatcher:2131298850
     */
    public static final int textWatcher = 2131298850;
    /**
     * R.id.text_content:2131298851
     */
    public static final int text_content = 2131298851;
    /**
     * R.id.text_input_end_icon:2131298852
     */
    public static final int text_input_end_icon = 2131298852;
    /**
     * R.id.text_input_error_icon:2131298853
     */
    public static final int text_input_error_icon = 2131298853;
    /**
     * R.id.text_input_start_icon:2131298854
     */
    public static final int text_input_start_icon = 2131298854;
    /**
     * R.id.text_title:2131298856
     */
    public static final int text_title = 2131298856;
    /**
     * R.id.textinput_counter:2131298857
     */
    public static final int textinput_counter = 2131298857;
    /**
     * R.id.textinput_error:2131298858
     */
    public static final int textinput_error = 2131298858;
    /**
     * R.id.textinput_helper_text:2131298859
     */
    public static final int textinput_helper_text = 2131298859;
    /**
     * R.id.textinput_placeholder:2131298860
     */
    public static final int textinput_placeholder = 2131298860;
    /**
     * R.id.textinput_prefix_text:2131298861
     */
    public static final int textinput_prefix_text = 2131298861;
    /**
     * R.id.textinput_suffix_text:2131298862
     */
    public static final int textinput_suffix_text = 2131298862;
    /**
     * R.id.tgb_now_price_line:2131298867
     */
    public static final int tgb_now_price_line = 2131298867;
    /**
     * R.id.time:2131298868
     */
    public static final int time = 2131298868;
    /**
     * R.id.time_h_option:2131298869
     */
    public static final int time_h_option = 2131298869;
    /**
     * R.id.time_more_detail:2131298870
     */
    public static final int time_more_detail = 2131298870;
    /**
     * R.id.time_v_option:2131298871
     */
    public static final int time_v_option = 2131298871;
    /**
     * R.id.title:2131298872
     */
    public static final int title = 2131298872;
    /**
     * R.id.titleBar:2131298873
     */
    public static final int titleBar = 2131298873;
    /**
     * R.id.titleDividerNoCustom:2131298875
     */
    public static final int titleDividerNoCustom = 2131298875;
    /**
     * R.id.title_back:2131298876
     */
    public static final int title_back = 2131298876;
    /**
     * R.id.title_bar_shadow_view:2131298879
     */
    public static final int title_bar_shadow_view = 2131298879;
    /**
     * R.id.title_button:2131298880
     */
    public static final int title_button = 2131298880;
    /**
     * R.id.title_close:2131298881
     */
    public static final int title_close = 2131298881;
    /**
     * R.id.title_template:2131298883
     */
    public static final int title_template = 2131298883;
    /**
     * R.id.title_text:2131298884
     */
    public static final int title_text = 2131298884;
    /**
     * R.id.toger_main_scan_frame:2131298886
     */
    public static final int toger_main_scan_frame = 2131298886;
    /**
     * R.id.top:2131298890
     */
    public static final int top = 2131298890;
    /**
     * R.id.topPanel:2131298891
     */
    public static final int topPanel = 2131298891;
    /**
     * R.id.top_change_line:2131298892
     */
    public static final int top_change_line = 2131298892;
    /**
     * R.id.top_line:2131298893
     */
    public static final int top_line = 2131298893;
    /**
     * R.id.top_to_bottom:2131298894
     */
    public static final int top_to_bottom = 2131298894;
    /**
     * R.id.touch_outside:2131298895
     */
    public static final int touch_outside = 2131298895;
    /**
     * R.id.toyger_camera_container:2131298896
     */
    public static final int toyger_camera_container = 2131298896;
    /**
     * R.id.toyger_container:2131298897
     */
    public static final int toyger_container = 2131298897;
    /**
     * R.id.toyger_face_circle_hole_view:2131298898
     */
    public static final int toyger_face_circle_hole_view = 2131298898;
    /**
     * R.id.toyger_face_eye_loading_page:2131298899
     */
    public static final int toyger_face_eye_loading_page = 2131298899;
    /**
     * R.id.toyger_main_page:2131298900
     */
    public static final int toyger_main_page = 2131298900;
    /**
     * R.id.toyger_photinus_container:2131298901
     */
    public static final int toyger_photinus_container = 2131298901;
    /**
     * R.id.transition_current_scene:2131298904
     */
    public static final int transition_current_scene = 2131298904;
    /**
     * R.id.transition_layout_save:2131298905
     */
    public static final int transition_layout_save = 2131298905;
    /**
     * R.id.transition_position:2131298906
     */
    public static final int transition_position = 2131298906;
    /**
     * R.id.transition_scene_layoutid_cache:2131298907
     */
    public static final int transition_scene_layoutid_cache = 2131298907;
    /**
     * R.id.transition_transform:2131298908
     */
    public static final int transition_transform = 2131298908;
    /**
     * R.id.triangle:2131298909
     */
    public static final int triangle = 2131298909;
    /**
     * R.id.trv_price:2131298910
     */
    public static final int trv_price = 2131298910;
    /**
     * R.id.tsb_main_option:2131298913
     */
    public static final int tsb_main_option = 2131298913;
    /**
     * R.id.tsb_sub_option:2131298915
     */
    public static final int tsb_sub_option = 2131298915;
    /**
     * R.id.tsb_tab:2131298916
     */
    public static final int tsb_tab = 2131298916;
    /**
     * R.id.tv1:2131298917
     */
    public static final int tv1 = 2131298917;
    /**
     * R.id.tv2:2131298918
     */
    public static final int tv2 = 2131298918;
    /**
     * R.id.tv3:2131298919
     */
    public static final int tv3 = 2131298919;
    /**
     * R.id.tv4:2131298920
     */
    public static final int tv4 = 2131298920;
    /**
     * R.id.tvRichpushTitle:2131298924
     */
    public static final int tvRichpushTitle = 2131298924;
    /**
     * R.id.tv_52_week_higher_flag:2131298927
     */
    public static final int tv_52_week_higher_flag = 2131298927;
    /**
     * R.id.tv_52_week_higher_value:2131298928
     */
    public static final int tv_52_week_higher_value = 2131298928;
    /**
     * R.id.tv_52_week_lowest_flag:2131298929
     */
    public static final int tv_52_week_lowest_flag = 2131298929;
    /**
     * R.id.tv_52_week_lowest_value:2131298930
     */
    public static final int tv_52_week_lowest_value = 2131298930;
    /**
     * R.id.tv_active:2131298937
     */
    public static final int tv_active = 2131298937;
    /**
     * R.id.tv_add_lable:2131298940
     */
    public static final int tv_add_lable = 2131298940;
    /**
     * R.id.tv_amp_flag:2131298962
     */
    public static final int tv_amp_flag = 2131298962;
    /**
     * R.id.tv_amp_value:2131298963
     */
    public static final int tv_amp_value = 2131298963;
    /**
     * R.id.tv_arrow:2131298972
     */
    public static final int tv_arrow = 2131298972;
    /**
     * R.id.tv_average_price:2131298984
     */
    public static final int tv_average_price = 2131298984;
    /**
     * R.id.tv_avg:2131298987
     */
    public static final int tv_avg = 2131298987;
    /**
     * R.id.tv_avg_title:2131298988
     */
    public static final int tv_avg_title = 2131298988;
    /**
     * R.id.tv_back:2131298989
     */
    public static final int tv_back = 2131298989;
    /**
     * R.id.tv_bottom:2131299006
     */
    public static final int tv_bottom = 2131299006;
    /**
     * R.id.tv_cancel:2131299025
     */
    public static final int tv_cancel = 2131299025;
    /**
     * R.id.tv_cancle:2131299029
     */
    public static final int tv_cancle = 2131299029;
    /**
     * R.id.tv_change_text:2131299038
     */
    public static final int tv_change_text = 2131299038;
    /**
     * R.id.tv_change_title:2131299039
     */
    public static final int tv_change_title = 2131299039;
    /**
     * R.id.tv_close:2131299062
     */
    public static final int tv_close = 2131299062;
    /**
     * R.id.tv_conclude:2131299122
     */
    public static final int tv_conclude = 2131299122;
    /**
     * R.id.tv_content:2131299138
     */
    public static final int tv_content = 2131299138;
    /**
     * R.id.tv_cur_lable:2131299162
     */
    public static final int tv_cur_lable = 2131299162;
    /**
     * R.id.tv_current_month_flag:2131299167
     */
    public static final int tv_current_month_flag = 2131299167;
    /**
     * R.id.tv_current_month_value:2131299168
     */
    public static final int tv_current_month_value = 2131299168;
    /**
     * R.id.tv_current_year_flag:2131299169
     */
    public static final int tv_current_year_flag = 2131299169;
    /**
     * R.id.tv_current_year_value:2131299170
     */
    public static final int tv_current_year_value = 2131299170;
    /**
     * R.id.tv_date:2131299185
     */
    public static final int tv_date = 2131299185;
    /**
     * R.id.tv_delayed:2131299190
     */
    public static final int tv_delayed = 2131299190;
    /**
     * R.id.tv_delivery:2131299191
     */
    public static final int tv_delivery = 2131299191;
    /**
     * R.id.tv_desc:2131299203
     */
    public static final int tv_desc = 2131299203;
    /**
     * R.id.tv_diff:2131299218
     */
    public static final int tv_diff = 2131299218;
    /**
     * R.id.tv_download:2131299226
     */
    public static final int tv_download = 2131299226;
    /**
     * R.id.tv_error:2131299242
     */
    public static final int tv_error = 2131299242;
    /**
     * R.id.tv_five_avg:2131299278
     */
    public static final int tv_five_avg = 2131299278;
    /**
     * R.id.tv_five_novol_avg:2131299279
     */
    public static final int tv_five_novol_avg = 2131299279;
    /**
     * R.id.tv_five_novol_ration:2131299280
     */
    public static final int tv_five_novol_ration = 2131299280;
    /**
     * R.id.tv_five_price:2131299281
     */
    public static final int tv_five_price = 2131299281;
    /**
     * R.id.tv_five_ration:2131299282
     */
    public static final int tv_five_ration = 2131299282;
    /**
     * R.id.tv_five_ration_percent:2131299283
     */
    public static final int tv_five_ration_percent = 2131299283;
    /**
     * R.id.tv_five_time:2131299284
     */
    public static final int tv_five_time = 2131299284;
    /**
     * R.id.tv_five_volume:2131299285
     */
    public static final int tv_five_volume = 2131299285;
    /**
     * R.id.tv_five_volume_price:2131299286
     */
    public static final int tv_five_volume_price = 2131299286;
    /**
     * R.id.tv_future_option:2131299300
     */
    public static final int tv_future_option = 2131299300;
    /**
     * R.id.tv_gkd_form_end_arrow:2131299313
     */
    public static final int tv_gkd_form_end_arrow = 2131299313;
    /**
     * R.id.tv_gkd_form_end_main_text:2131299314
     */
    public static final int tv_gkd_form_end_main_text = 2131299314;
    /**
     * R.id.tv_gkd_form_end_sub_text:2131299315
     */
    public static final int tv_gkd_form_end_sub_text = 2131299315;
    /**
     * R.id.tv_gkd_form_head_main_text:2131299316
     */
    public static final int tv_gkd_form_head_main_text = 2131299316;
    /**
     * R.id.tv_gkd_form_head_sub_text:2131299317
     */
    public static final int tv_gkd_form_head_sub_text = 2131299317;
    /**
     * R.id.tv_gkd_form_head_time_text:2131299318
     */
    public static final int tv_gkd_form_head_time_text = 2131299318;
    /**
     * R.id.tv_gkd_form_input_end_tip:2131299319
     */
    public static final int tv_gkd_form_input_end_tip = 2131299319;
    /**
     * R.id.tv_gkd_form_input_head_text:2131299320
     */
    public static final int tv_gkd_form_input_head_text = 2131299320;
    /**
     * R.id.tv_high:2131299329
     */
    public static final int tv_high = 2131299329;
    /**
     * R.id.tv_higher_flag:2131299331
     */
    public static final int tv_higher_flag = 2131299331;
    /**
     * R.id.tv_higher_value:2131299332
     */
    public static final int tv_higher_value = 2131299332;
    /**
     * R.id.tv_hollow_k_line:2131299338
     */
    public static final int tv_hollow_k_line = 2131299338;
    /**
     * R.id.tv_img_content:2131299348
     */
    public static final int tv_img_content = 2131299348;
    /**
     * R.id.tv_indicator_desc:2131299356
     */
    public static final int tv_indicator_desc = 2131299356;
    /**
     * R.id.tv_indicator_label:2131299358
     */
    public static final int tv_indicator_label = 2131299358;
    /**
     * R.id.tv_info:2131299361
     */
    public static final int tv_info = 2131299361;
    /**
     * R.id.tv_lable:2131299400
     */
    public static final int tv_lable = 2131299400;
    /**
     * R.id.tv_latest_price1:2131299404
     */
    public static final int tv_latest_price1 = 2131299404;
    /**
     * R.id.tv_latest_price2:2131299405
     */
    public static final int tv_latest_price2 = 2131299405;
    /**
     * R.id.tv_load_more_tip:2131299415
     */
    public static final int tv_load_more_tip = 2131299415;
    /**
     * R.id.tv_loading:2131299416
     */
    public static final int tv_loading = 2131299416;
    /**
     * R.id.tv_low:2131299426
     */
    public static final int tv_low = 2131299426;
    /**
     * R.id.tv_lowest_flag:2131299428
     */
    public static final int tv_lowest_flag = 2131299428;
    /**
     * R.id.tv_lowest_value:2131299429
     */
    public static final int tv_lowest_value = 2131299429;
    /**
     * R.id.tv_main:2131299430
     */
    public static final int tv_main = 2131299430;
    /**
     * R.id.tv_margin:2131299434
     */
    public static final int tv_margin = 2131299434;
    /**
     * R.id.tv_marginPercent:2131299435
     */
    public static final int tv_marginPercent = 2131299435;
    /**
     * R.id.tv_middle_sub_title:2131299447
     */
    public static final int tv_middle_sub_title = 2131299447;
    /**
     * R.id.tv_middle_title:2131299448
     */
    public static final int tv_middle_title = 2131299448;
    /**
     * R.id.tv_name:2131299466
     */
    public static final int tv_name = 2131299466;
    /**
     * R.id.tv_network_failure:2131299469
     */
    public static final int tv_network_failure = 2131299469;
    /**
     * R.id.tv_new_price:2131299473
     */
    public static final int tv_new_price = 2131299473;
    /**
     * R.id.tv_next:2131299479
     */
    public static final int tv_next = 2131299479;
    /**
     * R.id.tv_no_data:2131299484
     */
    public static final int tv_no_data = 2131299484;
    /**
     * R.id.tv_notification_appName:2131299488
     */
    public static final int tv_notification_appName = 2131299488;
    /**
     * R.id.tv_notification_progressValue:2131299489
     */
    public static final int tv_notification_progressValue = 2131299489;
    /**
     * R.id.tv_now_price_line_desc:2131299491
     */
    public static final int tv_now_price_line_desc = 2131299491;
    /**
     * R.id.tv_now_price_line_flag:2131299492
     */
    public static final int tv_now_price_line_flag = 2131299492;
    /**
     * R.id.tv_oil_active:2131299493
     */
    public static final int tv_oil_active = 2131299493;
    /**
     * R.id.tv_open:2131299534
     */
    public static final int tv_open = 2131299534;
    /**
     * R.id.tv_page:2131299577
     */
    public static final int tv_page = 2131299577;
    /**
     * R.id.tv_permission_desc:2131299598
     */
    public static final int tv_permission_desc = 2131299598;
    /**
     * R.id.tv_permission_title:2131299599
     */
    public static final int tv_permission_title = 2131299599;
    /**
     * R.id.tv_pre:2131299622
     */
    public static final int tv_pre = 2131299622;
    /**
     * R.id.tv_price:2131299624
     */
    public static final int tv_price = 2131299624;
    /**
     * R.id.tv_price_title:2131299629
     */
    public static final int tv_price_title = 2131299629;
    /**
     * R.id.tv_progress:2131299654
     */
    public static final int tv_progress = 2131299654;
    /**
     * R.id.tv_quota:2131299687
     */
    public static final int tv_quota = 2131299687;
    /**
     * R.id.tv_quotation_name1:2131299689
     */
    public static final int tv_quotation_name1 = 2131299689;
    /**
     * R.id.tv_quotation_name2:2131299690
     */
    public static final int tv_quotation_name2 = 2131299690;
    /**
     * R.id.tv_quote_custom_tip:2131299692
     */
    public static final int tv_quote_custom_tip = 2131299692;
    /**
     * R.id.tv_ratio:2131299702
     */
    public static final int tv_ratio = 2131299702;
    /**
     * R.id.tv_ratio_price:2131299703
     */
    public static final int tv_ratio_price = 2131299703;
    /**
     * R.id.tv_refresh_info:2131299725
     */
    public static final int tv_refresh_info = 2131299725;
    /**
     * R.id.tv_right:2131299761
     */
    public static final int tv_right = 2131299761;
    /**
     * R.id.tv_second_main:2131299781
     */
    public static final int tv_second_main = 2131299781;
    /**
     * R.id.tv_set_indicator_param:2131299814
     */
    public static final int tv_set_indicator_param = 2131299814;
    /**
     * R.id.tv_shareTxt:2131299816
     */
    public static final int tv_shareTxt = 2131299816;
    /**
     * R.id.tv_share_title:2131299817
     */
    public static final int tv_share_title = 2131299817;
    /**
     * R.id.tv_single_delivery:2131299838
     */
    public static final int tv_single_delivery = 2131299838;
    /**
     * R.id.tv_sold_k_line:2131299844
     */
    public static final int tv_sold_k_line = 2131299844;
    /**
     * R.id.tv_spread_flag:2131299848
     */
    public static final int tv_spread_flag = 2131299848;
    /**
     * R.id.tv_spread_value:2131299849
     */
    public static final int tv_spread_value = 2131299849;
    /**
     * R.id.tv_state:2131299856
     */
    public static final int tv_state = 2131299856;
    /**
     * R.id.tv_sub_title:2131299860
     */
    public static final int tv_sub_title = 2131299860;
    /**
     * R.id.tv_target_explain_land:2131299879
     */
    public static final int tv_target_explain_land = 2131299879;
    /**
     * R.id.tv_target_explain_portrait:2131299880
     */
    public static final int tv_target_explain_portrait = 2131299880;
    /**
     * R.id.tv_time:2131299888
     */
    public static final int tv_time = 2131299888;
    /**
     * R.id.tv_tips:2131299896
     */
    public static final int tv_tips = 2131299896;
    /**
     * R.id.tv_title:2131299897
     */
    public static final int tv_title = 2131299897;
    /**
     * R.id.tv_today_open_flag:2131299909
     */
    public static final int tv_today_open_flag = 2131299909;
    /**
     * R.id.tv_today_open_value:2131299910
     */
    public static final int tv_today_open_value = 2131299910;
    /**
     * R.id.tv_trade_state:2131299926
     */
    public static final int tv_trade_state = 2131299926;
    /**
     * R.id.tv_view_info:2131299952
     */
    public static final int tv_view_info = 2131299952;
    /**
     * R.id.tv_volume:2131299955
     */
    public static final int tv_volume = 2131299955;
    /**
     * R.id.tv_volume_price:2131299956
     */
    public static final int tv_volume_price = 2131299956;
    /**
     * R.id.tv_volume_price_title:2131299957
     */
    public static final int tv_volume_price_title = 2131299957;
    /**
     * R.id.tv_volume_title:2131299958
     */
    public static final int tv_volume_title = 2131299958;
    /**
     * R.id.tv_yesterday_close_flag:2131299981
     */
    public static final int tv_yesterday_close_flag = 2131299981;
    /**
     * R.id.tv_yesterday_close_value:2131299982
     */
    public static final int tv_yesterday_close_value = 2131299982;
    /**
     * R.id.txt_content:2131299988
     */
    public static final int txt_content = 2131299988;
    /**
     * R.id.txt_exit:2131299989
     */
    public static final int txt_exit = 2131299989;
    /**
     * R.id.txt_notice:2131299990
     */
    public static final int txt_notice = 2131299990;
    /**
     * R.id.txt_title:2131299992
     */
    public static final int txt_title = 2131299992;
    /**
     * R.id.type_1:2131299993
     */
    public static final int type_1 = 2131299993;
    /**
     * R.id.type_2:2131299994
     */
    public static final int type_2 = 2131299994;
    /**
     * R.id.umeng_back:2131299995
     */
    public static final int umeng_back = 2131299995;
    /**
     * R.id.umeng_del:2131299996
     */
    public static final int umeng_del = 2131299996;
    /**
     * R.id.umeng_image_edge:2131299997
     */
    public static final int umeng_image_edge = 2131299997;
    /**
     * R.id.umeng_share_btn:2131299998
     */
    public static final int umeng_share_btn = 2131299998;
    /**
     * R.id.umeng_share_icon:2131299999
     */
    public static final int umeng_share_icon = 2131299999;
    /**
     * R.id.umeng_socialize_follow:2131300000
     */
    public static final int umeng_socialize_follow = 2131300000;
    /**
     * R.id.umeng_socialize_follow_check:2131300001
     */
    public static final int umeng_socialize_follow_check = 2131300001;
    /**
     * R.id.umeng_socialize_share_bottom_area:2131300002
     */
    public static final int umeng_socialize_share_bottom_area = 2131300002;
    /**
     * R.id.umeng_socialize_share_edittext:2131300003
     */
    public static final int umeng_socialize_share_edittext = 2131300003;
    /**
     * R.id.umeng_socialize_share_titlebar:2131300004
     */
    public static final int umeng_socialize_share_titlebar = 2131300004;
    /**
     * R.id.umeng_socialize_share_word_num:2131300005
     */
    public static final int umeng_socialize_share_word_num = 2131300005;
    /**
     * R.id.umeng_socialize_titlebar:2131300006
     */
    public static final int umeng_socialize_titlebar = 2131300006;
    /**
     * R.id.umeng_title:2131300007
     */
    public static final int umeng_title = 2131300007;
    /**
     * R.id.umeng_web_title:2131300008
     */
    public static final int umeng_web_title = 2131300008;
    /**
     * R.id.unchecked:2131300009
     */
    public static final int unchecked = 2131300009;
    /**
     * R.id.uniform:2131300010
     */
    public static final int uniform = 2131300010;
    /**
     * R.id.unlabeled:2131300011
     */
    public static final int unlabeled = 2131300011;
    /**
     * R.id.up:2131300012
     */
    public static final int up = 2131300012;
    /**
     * R.id.v_bottom:2131300023
     */
    public static final int v_bottom = 2131300023;
    /**
     * R.id.v_gkd_form_input_end_line:2131300028
     */
    public static final int v_gkd_form_input_end_line = 2131300028;
    /**
     * R.id.v_gkd_form_red_point:2131300029
     */
    public static final int v_gkd_form_red_point = 2131300029;
    /**
     * R.id.v_line:2131300032
     */
    public static final int v_line = 2131300032;
    /**
     * R.id.v_line1:2131300033
     */
    public static final int v_line1 = 2131300033;
    /**
     * R.id.v_line2:2131300034
     */
    public static final int v_line2 = 2131300034;
    /**
     * R.id.v_line3:2131300035
     */
    public static final int v_line3 = 2131300035;
    /**
     * R.id.v_network_failure_b:2131300036
     */
    public static final int v_network_failure_b = 2131300036;
    /**
     * R.id.v_network_failure_t:2131300037
     */
    public static final int v_network_failure_t = 2131300037;
    /**
     * R.id.v_quota:2131300041
     */
    public static final int v_quota = 2131300041;
    /**
     * R.id.v_quota1:2131300042
     */
    public static final int v_quota1 = 2131300042;
    /**
     * R.id.v_quota2:2131300043
     */
    public static final int v_quota2 = 2131300043;
    /**
     * R.id.v_quota3:2131300044
     */
    public static final int v_quota3 = 2131300044;
    /**
     * R.id.v_time_chart_line:2131300048
     */
    public static final int v_time_chart_line = 2131300048;
    /**
     * R.id.v_top:2131300050
     */
    public static final int v_top = 2131300050;
    /**
     * R.id.view_bg:2131300061
     */
    public static final int view_bg = 2131300061;
    /**
     * R.id.view_change_type_space:2131300069
     */
    public static final int view_change_type_space = 2131300069;
    /**
     * R.id.view_content:2131300073
     */
    public static final int view_content = 2131300073;
    /**
     * R.id.view_gap0:2131300085
     */
    public static final int view_gap0 = 2131300085;
    /**
     * R.id.view_gap1:2131300086
     */
    public static final int view_gap1 = 2131300086;
    /**
     * R.id.view_gap11:2131300087
     */
    public static final int view_gap11 = 2131300087;
    /**
     * R.id.view_gap2:2131300088
     */
    public static final int view_gap2 = 2131300088;
    /**
     * R.id.view_gap22:2131300089
     */
    public static final int view_gap22 = 2131300089;
    /**
     * R.id.view_gap3:2131300090
     */
    public static final int view_gap3 = 2131300090;
    /**
     * R.id.view_gap33:2131300091
     */
    public static final int view_gap33 = 2131300091;
    /**
     * R.id.view_gap4:2131300092
     */
    public static final int view_gap4 = 2131300092;
    /**
     * R.id.view_line:2131300105
     */
    public static final int view_line = 2131300105;
    /**
     * R.id.view_loading:2131300108
     */
    public static final int view_loading = 2131300108;
    /**
     * R.id.view_night_bg:2131300118
     */
    public static final int view_night_bg = 2131300118;
    /**
     * R.id.view_offset_helper:2131300119
     */
    public static final int view_offset_helper = 2131300119;
    /**
     * R.id.view_split:2131300150
     */
    public static final int view_split = 2131300150;
    /**
     * R.id.view_tree_lifecycle_owner:2131300163
     */
    public static final int view_tree_lifecycle_owner = 2131300163;
    /**
     * R.id.view_tree_saved_state_registry_owner:2131300164
     */
    public static final int view_tree_saved_state_registry_owner = 2131300164;
    /**
     * R.id.view_tree_view_model_store_owner:2131300165
     */
    public static final int view_tree_view_model_store_owner = 2131300165;
    /**
     * R.id.viewpager:2131300171
     */
    public static final int viewpager = 2131300171;
    /**
     * R.id.visible:2131300172
     */
    public static final int visible = 2131300172;
    /**
     * R.id.visible_removing_fragment_view_tag:2131300173
     */
    public static final int visible_removing_fragment_view_tag = 2131300173;
    /**
     * R.id.vp_dynamic:2131300178
     */
    public static final int vp_dynamic = 2131300178;
    /**
     * R.id.vsb_main_option:2131300191
     */
    public static final int vsb_main_option = 2131300191;
    /**
     * R.id.vsb_sub_option:2131300192
     */
    public static final int vsb_sub_option = 2131300192;
    /**
     * R.id.weak:2131300193
     */
    public static final int weak = 2131300193;
    /**
     * R.id.webView:2131300194
     */
    public static final int webView = 2131300194;
    /**
     * R.id.web_progress_bar:2131300196
     */
    public static final int web_progress_bar = 2131300196;
    /**
     * R.id.web_view:2131300197
     */
    public static final int web_view = 2131300197;
    /**
     * R.id.webview:2131300198
     */
    public static final int webview = 2131300198;
    /**
     * R.id.webview_icon_back:2131300199
     */
    public static final int webview_icon_back = 2131300199;
    /**
     * R.id.webview_progressbar:2131300200
     */
    public static final int webview_progressbar = 2131300200;
    /**
     * R.id.webview_sub_title_name:2131300201
     */
    public static final int webview_sub_title_name = 2131300201;
    /**
     * R.id.webview_title_name:2131300202
     */
    public static final int webview_title_name = 2131300202;
    /**
     * R.id.withinBounds:2131300206
     */
    public static final int withinBounds = 2131300206;
    /**
     * R.id.wrap:2131300207
     */
    public static final int wrap = 2131300207;
    /**
     * R.id.wrap_content:2131300208
     */
    public static final int wrap_content = 2131300208;
    /**
     * R.id.wrap_reverse:2131300210
     */
    public static final int wrap_reverse = 2131300210;
    /**
     * R.id.wvPopwin:2131300213
     */
    public static final int wvPopwin = 2131300213;
    /**
     * R.id.zero_corner_chip:2131300221
     */
    public static final int zero_corner_chip = 2131300221;
}
