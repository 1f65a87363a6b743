/*
 * Shows one news article in a WebView. start() packs the article id and news type into an intent
 * for EmptyActivity, initView() reads them back, and loadData() asks NewsDetailViewModel for the
 * detail by id. showDetail() turns that detail into HTML through buildHtml, and each image in that
 * HTML calls ImageJsBridge, which opens a preview starting at the last touch position. A popup
 * opened from the right title icon adds or removes the article in the shared AppConfig.newsCache
 * favourites map, and steps the text size by 2 within the 10 to 30 limits, saving it in
 * SettingData. showProgress, hideProgress, showError and showDetail switch between the progress,
 * error and WebView layers.
 */
package com.alnobex.daldario.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.BitmapDrawable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.sdk.util.NetworkState;
import com.android.sdk.util.ToastUtil;
import com.kelin.mvvmlight.base.BaseVMFragment;
import com.alnobex.daldario.EmptyPlaceholder;
import com.alnobex.daldario.activitys.EmptyActivity;
import com.alnobex.daldario.middleware.common.AppConfig;
import com.alnobex.daldario.middleware.common.preference.CacheData;
import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.alnobex.daldario.middleware.modules.CircleImageLoadModule;
import com.alnobex.daldario.middleware.modules.NewsContentItemModule;
import com.alnobex.daldario.middleware.util.FontUtils;
import com.alnobex.daldario.middleware.util.PublicUtils;
import com.alnobex.daldario.middleware.view.MenuBackLayout;
import com.alnobex.daldario.modules.NewsDetailModule;
import com.alnobex.daldario.news.BR;
import com.alnobex.daldario.news.R;
import com.alnobex.daldario.binding2.WebViewBinding;
import com.alnobex.daldario.viewmodel.NewsDetailViewModel;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import skin.support.content.res.SkinCompatResources;

/**
 * As a View.OnClickListener it handles only the back icon, the more icon and the reload button;
 * each popup item gets its own listener in setupPopup.
 */
public class DetailNewsFragment extends BaseVMFragment<NewsDetailViewModel,WebViewBinding> implements View.OnClickListener {
    /**
     * Raw screen Y of the last finger lift on the WebView, read by ImageJsBridge.openImage as the
     * preview's locationY.
     */
    private int touchY;
    /** The news type of a fuel-oil market article (the fuel-oil news list's rows). */
    public static final String TYPE_FUEL_OIL = "fuelOil";

    /** Opens the article of the given id; source is its news type. */
    public static void start(Activity activity, String newsId, String source) {
        // Only id and typeId are set here; this same object is what the favourite toggle later
        // stores in newsCache.
        NewsContentItemModule item = new NewsContentItemModule();
        item.id = newsId;
        item.typeId = source;
        Intent intent = new Intent(activity, EmptyActivity.class);
        // The key "newsItem" must match the getParcelableExtra call in initView.
        intent.putExtra("newsItem", (android.os.Parcelable) item);
        // The host activity picks this fragment by its class name.
        PublicUtils.startFragmentIntent(activity, DetailNewsFragment.class.getName(), intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news_detail;
    }

    @Override
    protected NewsDetailViewModel createViewModel(WebViewBinding mDataBinding) {
        // Uses the application context, so the view model keeps no reference to the activity.
        NewsDetailViewModel newsDetailViewModel = new NewsDetailViewModel(getActivity().getApplicationContext());
        // Bound as BR.viewModel so the layout's binding expressions can reach it.
        mDataBinding.setVariable(BR.viewModel,newsDetailViewModel);
        return newsDetailViewModel;
    }

    @Override
    protected void initView() {
        super.initView();
        settingData = SettingData.getInstance(getActivity().getApplicationContext());
        // Replaces the field default of 17 with the saved size before the WebView and popup read
        // it.
        fontSize = settingData.getTextSize();
        errorIcon = (TextView) binding.getRoot().findViewById(R.id.tv_image);
        networkErrorLayout = (LinearLayout) binding.getRoot().findViewById(R.id.ll_network_failure);

        moreIcon = (ImageView) binding.getRoot().findViewById(R.id.tb_iv_right);
        backIcon = (ImageView) binding.getRoot().findViewById(R.id.tb_iv_left);
        progressLayout = (LinearLayout) binding.getRoot().findViewById(R.id.ll_progress);
        reloadButton = (Button) binding.getRoot().findViewById(R.id.btn_reload);

        backIcon.setOnClickListener(this);
        moreIcon.setOnClickListener(this);

        reloadButton.setOnClickListener(this);

        FontUtils.applyStyledText(errorIcon, getActivity(),
                getResources().getString(R.string.icons_net_error));
        Intent intent = getActivity().getIntent();
        // Without an intent, the WebView settings, the touch listener, the JS bridge and the popup
        // are all left unset.
        if (intent == null) {
            return;
        }

        binding.webView.setCurFontSize(fontSize);
        // The listener returns false, so the WebView still handles every touch itself.
        binding.webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 记录抬起位置，作为图片预览的起始位置
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    DetailNewsFragment.this.touchY = (int) event.getRawY();
                }
                return false;
            }
        });
        newsItem = intent.getParcelableExtra("newsItem");
        // The news type comes from the caller of start, for example TYPE_FUEL_OIL.
        viewModel.newsType = newsItem.typeId;
        newsId = newsItem.id;

        binding.webView.setIsNotLoadSuperLink(true);
        binding.webView.getSettings().setDefaultTextEncodingName("UTF-8");
        binding.webView.setBackgroundColor(SkinCompatResources.getInstance().getColor(R.color.sk_card_bg));
        // The name "addimglistner" must match the window.addimglistner.openImage call that
        // buildHtml puts into each img tag.
        binding.webView.addJavascriptInterface(new ImageJsBridge(getActivity()), "addimglistner");
        // Runs last because the popup reads newsId, newsItem and fontSize, which are set above.
        setupPopup();
    }

    @Override
    protected void loadData() {
        super.loadData();
        // The reload button in onClick repeats this same call.
        viewModel.loadDetail(newsId);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if( id == R.id.tb_iv_left){
            getActivity().finish();
        }else if( id == R.id.tb_iv_right){
            // The popup is pinned to the top right, 5dp from the right edge; its y offset is the
            // title height plus the status bar height, less 15dp.
            popupWindow.showAtLocation(binding.getRoot(), Gravity.TOP | Gravity.RIGHT ,
                    ToastUtil.dpToPx(getActivity(),5f) ,
                    (int) ( getResources().getDimension(R.dimen.title_height) + AppConfig.statusBarHeight - ToastUtil.dpToPx(getActivity(),15f) ));
        }else if( id == R.id.btn_reload){
            viewModel.loadDetail(newsId);
        }
    }

    private PopupWindow popupWindow;
    private TextView favText;
    private TextView fontUpText;
    private TextView fontDownText;
    private ImageView favIcon;
    MenuBackLayout menuBackLayout;
    private ConstraintLayout favRoot;
    private NewsContentItemModule newsItem;
    TextView errorIcon;
    ImageView moreIcon;
    ImageView backIcon;
    SettingData settingData;
    LinearLayout progressLayout;
    Button reloadButton;
    LinearLayout networkErrorLayout;
    private String newsId;
    /**
     * Used only until initView() reads the saved size from SettingData.
     */
    private int fontSize = 17; //默认


    private void setupPopup() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int dwidth = displayMetrics.widthPixels;
        int dheight = displayMetrics.heightPixels;
        View contentView = getActivity().getLayoutInflater().inflate(R.layout.layout_news_detail, null);
        // The popup is half the screen wide (for example 540px on a 1080px screen) and 145dp tall.
        popupWindow = new PopupWindow(
                contentView, dwidth / 2, ToastUtil.dpToPx(getActivity(), 145f), true);
        //设置外部可点击
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 获取view&赋值
        favText = contentView.findViewById(R.id.tv_fav);
        fontUpText = contentView.findViewById(R.id.tv_text_up);
        TextView fontIcon = contentView.findViewById(R.id.iv_font);
        fontDownText = contentView.findViewById(R.id.tv_text_down);
        favIcon = contentView.findViewById(R.id.iv_fav);
        favRoot = contentView.findViewById(R.id.root_fav);
        menuBackLayout = contentView.findViewById(R.id.menu_layout);
        int popupWidth = ToastUtil.dpToPx(getContext().getApplicationContext(), 175f);
        // The offset is 175dp less 17dp, so 158dp; at density 2 that is 350 - 34 = 316px of right
        // padding.
        int popupOffset = popupWidth
                - ToastUtil.dpToPx(getContext().getApplicationContext(), 17f);	// 距离右边一个margin
        menuBackLayout.setPaddingRight(popupOffset);
        menuBackLayout.setBg_color(getActivity().getResources().getColor(R.color.pop_back));
        FontUtils.applyStyledText(fontIcon, R.string.icons_all_font, 0);
        FontUtils.applyStyledText(fontUpText, R.string.icons_all_font_add, 0);
        FontUtils.applyStyledText(fontDownText,R.string.icons_all_font_sub,0);
        //点击切换新闻收藏状态

        if( fontSize >= 30 ){
            FontUtils.applyStyledText(fontUpText,R.string.icons_all_font_add, getResources().getColor(R.color.main_color_gray));
        }
        if( fontSize <= 10 ){
            FontUtils.applyStyledText(fontDownText,R.string.icons_all_font_sub, getResources().getColor(R.color.main_color_gray));
        }
        favRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is toggled before initView has set newsItem.
                if(newsItem == null){
                    return;
                }
                // newsCache is keyed by newsId, so the same tap adds the article if absent and
                // removes it if present, and the label and icon follow.
                if (AppConfig.newsCache.containsKey(newsId)) {
                    AppConfig.newsCache.remove(newsId);
                    ToastUtil.showToast(getActivity(),"文章已取消收藏夹");
                    favText.setText("收藏");
                    favIcon.setBackgroundResource(R.drawable.news_collection_col);
                } else {
                    AppConfig.newsCache.put(newsId, newsItem);
                    ToastUtil.showToast(getActivity(),"文章已加入收藏夹");
                    favText.setText("取消收藏");
                    favIcon.setBackgroundResource(R.drawable.news_collection_col_pre);
                }
                // The whole map is saved after each toggle, so favourites survive a restart.
                CacheData.getInstance(getActivity().getApplicationContext()).saveNewsCollection(AppConfig.newsCache);

                // Notifies EventBus subscribers of EmptyPlaceholder that the favourites changed.
                EventBus.getDefault().post(new EmptyPlaceholder());
            }
        });

        fontUpText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The up icon is greyed when this step reaches the limit; for example, at 28 it
                // greys because 30 - 28 = 2, and the size becomes 30.
                if( fontSize >=30 ){  //不能再大
                    return;
                }else if(30 - fontSize <= 2){  //是否需要变灰
                    FontUtils.applyStyledText(fontUpText,R.string.icons_all_font_add, getResources().getColor(R.color.main_color_gray));
                }else{
                    FontUtils.applyStyledText(fontUpText,R.string.icons_all_font_add, createTextColor());
                }

                // After any increase the size is above 10, so the down icon goes back to its
                // normal colours.
                FontUtils.applyStyledText(fontDownText,R.string.icons_all_font_sub,createTextColor());

                fontSize = fontSize + 2;

                binding.webView.setCurFontSize(fontSize);

                // Saving the size means the next article opens at this size, since initView reads
                // it back.
                settingData.setTextSize(fontSize);

            }
        });



        fontDownText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The down icon is greyed when this step reaches the limit; for example, at 12 it
                // greys because 12 - 10 = 2, and the size becomes 10.
                if( fontSize <=10 ){ //不能再小
                    return;
                }
                // After any decrease the size is below 30, so the up icon is reset and shown in
                // white.
                FontUtils.applyStyledText(fontUpText,getContext(),getString(R.string.icons_all_font_add));
                fontUpText.setTextColor(getResources().getColor(R.color.public_white));
                if(fontSize - 10 <= 2){ //是否需要变灰
                    FontUtils.applyStyledText(fontDownText,R.string.icons_all_font_sub,getResources().getColor(R.color.main_color_gray));
                }else{
                    FontUtils.applyStyledText(fontDownText,R.string.icons_all_font_sub,createTextColor());
                }
                fontSize = fontSize - 2;
                binding.webView.setCurFontSize(fontSize);
                settingData.setTextSize(fontSize);
            }
        });
        // Sets the starting favourite label and icon from whether newsId is already in newsCache.
        if (AppConfig.newsCache.containsKey(newsId)) {
            favText.setText("取消收藏");
            favIcon.setBackgroundResource(R.drawable.news_collection_col_pre);

        } else {
            favText.setText("收藏");
            favIcon.setBackgroundResource(R.drawable.news_collection_col);
        }
    }


    /**
     * ColorStateList uses the first state set that matches, so the empty set at the end is the
     * fallback. A pressed, enabled icon gets m_news_pop_text, and one that is only enabled gets
     * sk_main_text.
     */
    private ColorStateList createTextColor() {
        int popTextN = getResources().getColor(R.color.m_news_pop_text);
        int popTextS = getResources().getColor(R.color.m_news_pop_text);

        int popTextM = getResources().getColor(R.color.sk_main_text);

        int[] colors = new int[]{popTextN,popTextS,popTextM,popTextS,getResources().getColor(R.color.sk_main_text),popTextM};
        int[][] states = new int[6][];
        states[0] = new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled};
        states[1] = new int[]{android.R.attr.state_enabled, android.R.attr.state_focused};
        states[2] = new int[]{android.R.attr.state_enabled};
        states[3] = new int[]{android.R.attr.state_focused};
        states[4] = new int[]{android.R.attr.state_window_focused};
        states[5] = new int[]{};
        return new ColorStateList(states, colors);

    }

    public void showProgress(){
        networkErrorLayout.setVisibility(View.GONE);
        progressLayout.setVisibility(View.VISIBLE);
    }
    public void hideProgress(){
        networkErrorLayout.setVisibility(View.GONE);
        progressLayout.setVisibility(View.GONE);
    }
    /**
     * A null detail leaves the WebView as it is.
     */
    public void showDetail(NewsDetailModule newsDetailModule){
        if( newsDetailModule == null){
            return;
        }
        binding.webView.setVisibility(View.VISIBLE);
        binding.webView.setCanZoom(false);
        String html = buildHtml(newsDetailModule);
        // With a null base URL, the page is loaded from the string with no base for relative
        // links.
        binding.webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    /**
     * Exposed to page JavaScript under the name "addimglistner"; image taps arrive here with the
     * tapped image's src.
     */
    public class ImageJsBridge {

        private final Context context;

        public ImageJsBridge(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void openImage(String img) {
            // 打开预览图片界面
            Intent intent = new Intent(getActivity(), EmptyActivity.class);

            ArrayList rollViewPagerList = new ArrayList<>();
            CircleImageLoadModule i = new CircleImageLoadModule();

            // The preview is inset 15dp on each side. For example, on a 1080px screen at density
            // 3, x is 45 and the width is 1080 - 90 = 990.
            i.locationX = ToastUtil.dpToPx(context,15f);
            i.locationY = touchY;
            i.width = NetworkState.screenWidth - i.locationX * 2;
            i.url = img;
            i.image_original = img;
            rollViewPagerList.add(i);
            intent.putParcelableArrayListExtra("images", rollViewPagerList);
            // The list holds a single image, so the preview starts at index 0.
            intent.putExtra("position", 0);
            intent.putExtra("shouldClose", false);
            // The preview opens only when networkType is 0 or images load on any network.
            if (NetworkState.networkType == 0 || !AppConfig.noImageMode) {
                PublicUtils.startActivityWithAnim(DetailNewsFragment.this.getActivity(),
                        "com.alnobex.daldario.middleware.fragments.CircleImageDetailFragment", intent, false);
            }
        }
    }

    /**
     * Builds a page from a viewport tag, a skin-dependent style block, an escaped title and
     * byline, and the article body.
     */
    public String buildHtml(NewsDetailModule item) {
        StringBuilder sb = new StringBuilder();
        sb.append("<custom_list_head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no\" /></custom_list_head>");
        // With a non-default skin the body text colour is #f9fdff; otherwise it is #212121. The
        // rest of the style is the same in both branches.
        if (!SkinCompatResources.getInstance().isDefaultSkin()) {
            sb.append("<style type='text/css'> p{ text-indent:0em } .show_img{text-indent:0em}img{ border:0;margin:0;max-width:100%;width:100%;text-align:center;    vertical-align:middleoverflow:hidden;}" +
                    "body{padding:10px 5px 10px 10px; font-family:'微软雅黑';font-style: normal; line-height: 1.4 ;color:#f9fdff;}tap{background-color: #ff9d34; " +
                    "color:#ffffff; width: 200px; border:#ff9d34 solid 5px;}a:link {text-decoration:none;color:#004fef;}\na:hover {text-decoration:none;color:red;}\n" +
                    "a:active {text-decoration:none;color:red;}\na:visited {text-decoration:none;color:gray;}</style>");
        } else {
            sb.append("<style type='text/css'> p{ text-indent:0em } .show_img{text-indent:0em}img{ border:0;margin:0;max-width:100%;width:100%;text-align:center;    vertical-align:middleoverflow:hidden;}" +
                    "body{padding:10px 5px 10px 10px; font-family:'微软雅黑';font-style: normal; line-height: 1.4 ;color:#212121;}tap{background-color: #ff9d34; " +
                    "color:#ffffff; width: 200px; border:#ff9d34 solid 5px;}a:link {text-decoration:none;color:#004fef;}\na:hover {text-decoration:none;color:red;}\n" +
                    "a:active {text-decoration:none;color:red;}\na:visited {text-decoration:none;color:gray;}</style>");
        }

        // The title and the byline (media and createtime joined by a space) are HTML-escaped;
        // String.valueOf turns a null title into the text "null".
        sb.append("<h3>").append(TextUtils.htmlEncode(String.valueOf(item.title))).append("</br></h3><h6><font  color='#999999'>").append(TextUtils.htmlEncode(item.media + " " + item.createtime)).append("</font></h6>");

        if (!TextUtils.isEmpty(item.content)){
            // Every "<img" gets an onClick that sends this.src to ImageJsBridge.openImage; the
            // result is written back into item.content.
            item.content = item.content.replaceAll("<img", "<img onClick='window.addimglistner.openImage(this.src)' ");
        }

        // The body is appended as HTML without escaping.
        sb.append(item.content);
        return sb.toString();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The WebView's destroy runs before its onRelease.
        if( binding.webView != null){
            binding.webView.destroy();
            binding.webView.onRelease();
        }
    }

    public void showError(String errorMsg) {
        // Shows the error layer, whose reload button calls loadDetail again.
        networkErrorLayout.setVisibility(View.VISIBLE);
        progressLayout.setVisibility(View.GONE);
    }
}
