/*
 * Composes a post made of rich text and pictures, with a bottom bar of picture and emoji actions,
 * an optional plate choice, and a draft that subclasses load, save and clear. onCreate sets the
 * layout, then views, then listeners, and then setupContent. setupContent loads the subclass's
 * draft into mPublishRequestModel before the picture grid adapter is built from it.
 * mPublishRequestModel is the shared state: picker, camera, preview and plate results all write
 * into it, and collectRequestModel fills in its text and normalized paths before it is saved or
 * handed to goPublish. Leaving the screen goes through judgeFinish, which blocks while pictures
 * are still being processed and offers to save or discard any content.
 */
package com.veltarel.publish.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.component.oiltitlebar.TitleActionBar;
import com.nornelia.oilbasearchiteture.base.AbstractActivity;
import com.daldario.apicommunityserver.model.CommunityTopPlate;
import com.daldario.cameraroute.ICameraProvider;
import com.cydaro.photorouter.IPhotoProvider;
import com.veltarel.publish.adapter.PublishOperationsAdapter;
import com.veltarel.publish.adapter.PublishPictureGridAdapter;
import com.veltarel.publish.model.PublishRequestModel;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.net2.AppContextHolder;
import fr.PicturePathUtils;
import util.KeyboardUtil;
import org.ellalix.utils.SoftKeyboardHeightUtil;
import com.android.sdk.util.ToastUtil;
import app.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

import res.LayoutIds;
import app.ids.ColorRes2;
import app.resources22.ColorIds;
import app.res3.DrawableIds;
import app.resources22.ViewIds;

import operation.OperationItem;

import com.veltarel.publish.presenter.IPublishStatusView;

import plate.PlatePresenter;

import org.ellalix.emoji.rich.RichEditText;
import org.ellalix.emoji.rich.RichEmojiBinder;
import org.ellalix.emoji.rich.RichEmojiLayout;

import media.ImagePicker;

import app.util.FileUtils2;


import xt.ColorUtil;

public abstract class PublishBaseActivity extends AbstractActivity implements IPublishStatusView {
    public static final String INTENT_IS_READ_DRAFT_KEY = "intent_read_draft";
    /**
     * Limit that openCamera uses to work out remainingPictureCount. It is not final, so assigning
     * it changes the limit for every instance.
     */
    public static int MAX_PICTURE_COUNT = 6;

    public TextView plateAppendView;
    public RichEditText richEditContent;
    public TextView tvPublishPlate;
    public ImageView clearPlateView;

    public RecyclerView picRecyclerView;
    public PublishPictureGridAdapter pictureAdapter;

    /**
     * Holds everything that is published or saved as a draft. A subclass's initDraftData may
     * replace this whole object, so read the field each time instead of keeping an older
     * reference.
     */
    public PublishRequestModel mPublishRequestModel = new PublishRequestModel();

    /**
     *  是否读取上次草稿数据
     */
    public boolean intentReadDraft = true;
    public String intentImgPath;
    public String intentContent;

    /**
     * 底部操作菜单
     */
    public RecyclerView mRvOperation;//多个操作栏
    /**
     * Besides drawing the bar, its lastClickedId is shared state: the keyboard listener and
     * onClick read it to decide whether the emoji item's icon should switch.
     */
    public PublishOperationsAdapter operationsAdapter;

    //分享方式
    public SHARE_MEDIA mShareType;

    /**
     * Emoji panel that toggleEmojiPanel shows, and that the keyboard listener and showInputPanel
     * hide, so that the panel and the soft keyboard are not visible together.
     */
    public RichEmojiLayout emojiLayout;
    /**
     * 剩余可插入的图片数量
     */
    public int remainingPictureCount = MAX_PICTURE_COUNT;
    /**
     * 当前获取焦点的输入框
     */
    public EditText mCurrFocusEdit;
    /****************拍照/相册************/
    /**
     * 拍照图片路径
     */
    public String currentImagePath = "";
    /**
     * 键盘高度监听
     */
    public SoftKeyboardHeightUtil keyboardHeightHelper;

    public LinearLayout llPublishPlate;

    /**
     * Filled by the presenter through onPublishPlateList and passed unchanged to the plate list
     * screen. It stays null until that callback arrives.
     */
    public List<CommunityTopPlate> plateList;
    /**
     * 图片是否正在后台处理中
     */
    public boolean pendingImageProcessing = false;

    /**
     * 将图片路径列表应用到界面(统一处理)
     */
    public final void applyPicturePaths(List<String> paths, boolean replace) {
        // Both branches end by handing the model's list to pictureAdapter, so the grid is
        // refreshed whichever way the paths were merged.
        if (replace) {
            replacePicturePaths(paths);
        } else {
            appendPicturePaths(paths);
        }
    }

    /**
     * 处理图片路径 - 支持异步处理
     * @param paths 图片路径列表
     * @param replace true=替换, false=追加
     */
    public final void processPicturePaths(List<String> paths, boolean replace) {
        // A null or empty result is ignored, so the current pictures are kept even when replace is
        // true.
        if (paths == null || paths.isEmpty()) return;

        // Paths that need no conversion are applied synchronously. Otherwise the work runs through
        // PicturePathUtils.processAsync and the pictures appear only in the callback.
        if (!PicturePathUtils.needsProcessing(paths)) {
            applyPicturePaths(paths, replace);
            return;
        }

        // While this flag is set, judgeFinish refuses to close the screen, so the callback is not
        // lost by leaving mid-processing.
        pendingImageProcessing = true;
        PicturePathUtils.processAsync(this, paths,
                new PicturePathUtils.Callback() {
                    @Override
                    public void onPathsReady(List<String> result) {
                        // The flag is cleared before the paths are applied. The replace value is
                        // captured from the enclosing call.
                        pendingImageProcessing = false;
                        applyPicturePaths(result, replace);
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so the value is already in place when the base class's
        // creation runs.
        shouldResize = true;
        super.onCreate(savedInstanceState);
        // Created before setupContent, which calls requestPlateList on it. Its view callbacks then
        // arrive as onPublishPlateEmpty or onPublishPlateList.
        activityHelper = new PlatePresenter(this);
        // The layout must be set before initView, which looks up every view by id and would get
        // null otherwise.
        setContentView(LayoutIds.publish_activity_publish);
        // Created before initListener, which registers the keyboard height listener on it.
        keyboardHeightHelper = new SoftKeyboardHeightUtil(this);
        // 初始化控件
        initView();
        // 初始化监听
        initListener();
        // 初始化创建
        setupContent();
    }

    @Override
    public void onDestroy() {
        if(activityHelper != null) {
            activityHelper.release();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same checks as the title bar's back button: pending processing,
        // then the save-or-discard prompt.
        judgeFinish();
    }

    // 无绑定话题，隐藏话题选择，清空数据
    @Override
    public void onPublishPlateEmpty() {
        // With no plate bound, the model's plate is reset to id 0 and an empty name, and the plate
        // row is hidden.
        mPublishRequestModel.plateId = 0;
        mPublishRequestModel.plateName = "";
        llPublishPlate.setVisibility(View.GONE);
    }

    // 有发文绑定关系的话题
    @Override
    public void onPublishPlateList(List<CommunityTopPlate> plates) {
        // Shows the plate row and keeps the list for openPlateList. No plate is selected by this
        // call.
        llPublishPlate.setVisibility(View.VISIBLE);
        plateList = plates;
    }

    /**
     * Released in onDestroy.
     */
    public PlatePresenter activityHelper;

    /**
     * 判断是否应该关闭页面
     */
    public void judgeFinish() {
        // 检查是否有正在处理的图片
        if (pendingImageProcessing) {
            ToastUtil.showToast(this, "\u56fe\u7247\u6b63\u5728\u5904\u7406\u4e2d\uff0c\u8bf7\u7a0d\u5019...");
            return;
        }
        // hasContent counts non-empty real text or a non-empty picture list in the grid adapter.
        // If neither is present, the screen closes without asking.
        if(hasContent()) {
            // On save, the latest text and paths are collected first, so the draft matches what is
            // on screen. On discard, the subclass clears its stored draft.
            ImagePicker.confirmDiscardDraft(this, new ImagePicker.DraftListener() {
                @Override
                public void onSave() {
                    // 收集最新的内容
                    collectRequestModel();
                    // 保存草稿
                    saveDraftData();
                    ToastUtil.showToast(AppContextHolder.getContext(), "\u4fdd\u5b58\u6210\u529f");
                    finish();
                }

                @Override
                public void onDiscard() {
                    clearDraftData();
                    finish();
                }
            });


        }else {
            finish();
        }
    }

    public final void showInputPanel(){
        // Hides the emoji panel and enables the bottom items with the value 255, the same call the
        // focus listener makes.
        hideEmojiPanel();
        updateOperationsState(true, 255);
    }

    /**
     * 初始化视图层
     */
    public final void initView() {

        //标题栏
        TitleActionBar titleActionBar = (TitleActionBar) findViewById(ViewIds.title_bar);
        // The title bar's back button and its right menu lead to judgeFinish and submitPublish
        // respectively.
        titleActionBar.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                judgeFinish();
            }
        });
        titleActionBar.setRightTitleTextColor(ContextCompat.getColor(getApplicationContext(), ColorIds.yellow_color));
        titleActionBar.setOnRightMenuListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitPublish();

            }
        });
        llPublishPlate = (LinearLayout) findViewById(ViewIds.ll_publish_plate);
        tvPublishPlate = (TextView) findViewById(ViewIds.tv_publish_plate);
        plateAppendView = (TextView) findViewById(ViewIds.tv_publish_plate_append);
        clearPlateView = (ImageView) findViewById(ViewIds.iv_clear_plate);
        //发布文本内容
        richEditContent = (RichEditText) findViewById(ViewIds.ret_content);
        richEditContent.setHintTextColor(ColorUtil.getColor(this, ColorIds.sk_dim_text));


        //总的图片视图
        picRecyclerView = (RecyclerView) findViewById(ViewIds.rv_pic);
        // Pictures are laid out in a vertical grid of three columns.
        picRecyclerView.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));

        // 图片 | emoji
        mRvOperation = (RecyclerView) findViewById(ViewIds.rv_operation);
        mRvOperation.setLayoutManager(new LinearLayoutManager(getBaseContext(),
                LinearLayoutManager.HORIZONTAL, false));
        operationsAdapter = new PublishOperationsAdapter();
        // The items come from createOperationItems: id 1 for the picture action and id 2 for
        // emoji.
        operationsAdapter.addItems(createOperationItems());
        operationsAdapter.setListener(new PublishOperationsAdapter.OperationClickListener() {
            @Override
            public void onOperationClick(OperationItem item) {
                // Any item other than emoji puts the emoji icon back, so a keyboard icon left from
                // an earlier emoji toggle does not stay.
                if (item.id != 2) {
                    operationsAdapter.updateItemIcon(2, DrawableIds.publish_ic_emoji);
                }
                // Id 1 opens the picture source dialog through openCamera. Id 2 switches between
                // the emoji panel and the keyboard. Other ids do nothing here.
                switch (item.id) {
                    case 2: // 表情
                        toggleEmojiPanel();
                        break;
                    case 1: // 拍摄
                        openCamera();
                        break;
                }
            }
        });
        mRvOperation.setAdapter(operationsAdapter);
        emojiLayout = (RichEmojiLayout) findViewById(ViewIds.el_bottom_emoji);
        // The emoji panel writes into the same editor that bindEmojiEditor binds and that
        // hasContent and submitPublish read.
        emojiLayout.setEditTextSmile(richEditContent);
        bindEmojiEditor();
        // Starts as the only editor, so keyboard show and hide calls have a target before any
        // focus change.
        mCurrFocusEdit = richEditContent;
        // Focus and the keyboard are requested after 600 ms instead of at once. The null check
        // guards the delayed run.
        findViewById(ViewIds.parent).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (richEditContent != null) {
                    richEditContent.requestFocus();
                    KeyboardUtil.showSoftInput(PublishBaseActivity.this, mCurrFocusEdit);
                }
            }
        }, 600);


    }

    /**
     * 给EditText注册Emoji绑定
     */
    public final void bindEmojiEditor(){
        new RichEmojiBinder().bindEditText(richEditContent).build();
    }

    /**
     * 是否含有内容,包括图片或者文字
     */
    public final boolean hasContent(){
        // Only getRealText is tested, so an editor whose real text is empty counts as no content.
        if(!TextUtils.isEmpty(richEditContent.getRealText())){
            return true;
        }

        // Pictures are read from the grid adapter rather than from the model, so this reflects
        // what the grid currently shows.
        List<String> pictureUrls = pictureAdapter.getPictureList();
        if(pictureUrls == null || pictureUrls.isEmpty()){
            return false;
        }
        return true;
    }

    /**
     * 创建底部操作项
     */
    public final ArrayList<OperationItem> createOperationItems() {
        ArrayList<OperationItem> items = new ArrayList<>();
        // These ids are the ones matched in onOperationClick, the keyboard listener and
        // updateOperationsState. Changing one means changing all of them.
        items.add(new OperationItem(DrawableIds.publish_ic_picture, 1));
        items.add(new OperationItem(DrawableIds.publish_ic_emoji, 2));
        return items;
    }

    /**
     * 初始化监听
     */
    public final void initListener() {
        // 键盘弹起监听
        keyboardHeightHelper.setKeyboardHeightListener(new SoftKeyboardHeightUtil.OnSoftKeyboardHeightListener() {
            @Override
            public void onSoftKeyboardHeightListener(int newHeight) {
                // A reported height above 200 is treated as the keyboard being shown. Any lower
                // value, including 0, is treated as hidden.
                if (newHeight > 200) {
                    // 键盘弹起
                    hideEmojiPanel(); // 使 emoji 和键盘不会同时出现
                    // lastClickedId 2 means the user chose emoji. Only then does the icon swap
                    // between emoji and keyboard.
                    if (operationsAdapter.lastClickedId == 2) {// 当且仅当按了 emoji 按钮的时候才隐藏
                        // While the keyboard is up, the emoji item shows the emoji icon. When the
                        // keyboard is down after an emoji click, it shows the keyboard icon, which
                        // points to the action that clicking it again would take.
                        operationsAdapter.updateItemIcon(2, DrawableIds.publish_ic_emoji);
                    }
                } else {
                    if (operationsAdapter.lastClickedId == 2) {// 当且仅当按了 emoji 按钮的时候才切换为键盘图标
                        operationsAdapter.updateItemIcon(2, DrawableIds.publish_ic_soft_keyboard);
                    }
                }
            }
        });
        // Both views route to this activity's onClick, which checks view ids to decide what to do.
        llPublishPlate.setOnClickListener(this);
        clearPlateView.setOnClickListener(this);
        richEditContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Records the focused editor as the target for later keyboard show and hide
                    // calls, then re-enables the bottom items.
                    mCurrFocusEdit = (EditText) v;
                    updateOperationsState(true, 255);
                }
            }
        });
        richEditContent.setOnClickListener(this);

    }

    public final void hideEmojiPanel() {
        emojiLayout.setVisibility(View.GONE);
    }

    /**
     * 初始化草稿与图片内容
     */
    public final void setupContent() {
        // 读取上次草稿数据
        initDraftData();

        // The adapter is created only after initDraftData, so the pictures passed to it come from
        // the draft when one was loaded.
        pictureAdapter = new PublishPictureGridAdapter(this);
        picRecyclerView.setAdapter(pictureAdapter);
        pictureAdapter.setPictures(mPublishRequestModel.picPathList);
        // Registered after the adapter exists; hasContent and isContentEmpty also need
        // pictureAdapter to be non-null.
        bindPictureGridListener();

        //获取发文绑定关系
        activityHelper.requestPlateList();
    }

    /**
     * 初始化草稿数据信息
     */
    public abstract void initDraftData();

    /**
     * 清空草稿数据信息
     */
    public abstract void clearDraftData();

    /**
     * 保存数据为草稿
     */
    public abstract void saveDraftData();

    @Override
    public void onClick(View v) {
        // Puts the emoji icon back, then resets lastClickedId to -1, so later keyboard changes no
        // longer swap the icon until emoji is chosen again.
        if (operationsAdapter.lastClickedId == 2) {// 当且仅当按了 emoji 按钮的时候才隐藏
            operationsAdapter.updateItemIcon(2, DrawableIds.publish_ic_emoji);
        }
        operationsAdapter.lastClickedId = -1;
        // A tap on the editor shows the keyboard. A tap on the plate row opens the plate list. A
        // tap on the clear icon removes the chosen plate.
        if (v.getId() == ViewIds.ret_content) {
            showInputPanel();
            KeyboardUtil.requestSoftInput(richEditContent);
        } else if (v.getId() == ViewIds.ll_publish_plate) {
            openPlateList();
        } else if (v.getId() == ViewIds.iv_clear_plate) {
            resetPlate();
        }
    }

    /**
     * 显示emoji 面板
     */
    public final void showEmojiPanel() {
        emojiLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 显示或隐藏 emoji 面板
     */
    public final void toggleEmojiPanel() {
        // Showing: the window is set to not resize, the keyboard is hidden, and the panel appears
        // 200 ms later so it takes the keyboard's place. Hiding reverses this and restores resize
        // mode before showing the keyboard.
        if (emojiLayout.getVisibility() == View.GONE) {
            KeyboardUtil.setSoftInputMode(this, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            KeyboardUtil.hideSoftInput(this, mCurrFocusEdit);
            emojiLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (emojiLayout != null) {
                        showEmojiPanel();
                    }
                }
            }, 200);

        } else {
            hideEmojiPanel();
            // 显示键盘
            KeyboardUtil.setSoftInputMode(this, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            KeyboardUtil.showSoftInput(PublishBaseActivity.this, mCurrFocusEdit);
        }
    }

    /**
     * 打开相机
     */
    public final void openCamera() {
        // 先隐藏键盘
        KeyboardUtil.hideSoftInput(this, mCurrFocusEdit);
        // 图片数量上限检查
        List<String> list = mPublishRequestModel.picPathList;
        // Example: with 4 paths the count becomes 6 - 4 = 2. With 6 paths it becomes 0 and the
        // picker is refused. With a null list, the previous count is kept; it starts at the full
        // limit.
        if (list != null) {
            remainingPictureCount = MAX_PICTURE_COUNT - list.size();
        }
        // A count of 0 or less is rejected, including a list already over the limit, which gives
        // a negative count.
        if (remainingPictureCount <= 0) {
            ToastUtil.showToast(this, "\u56fe\u7247\u6700\u591a\u63d2\u5165" + MAX_PICTURE_COUNT + "\u5f20");
            return;
        }
        // Each call gets a new file name built from the current time in milliseconds. The full
        // path is stored in currentImagePath so that appendCapturedImage can add it when the
        // result with code 10000 returns.
        String tempName = "/fenvolin_social_camera_" + System.currentTimeMillis() + ".jpg";
        currentImagePath = FileUtils2.getImageDir(getApplicationContext()) + tempName;
        // The dialog gets the remaining count and two request codes. onActivityResult sends 10002
        // to handleCameraResult and 10000 to appendCapturedImage.
        ImagePicker.showSourceDialog(this, remainingPictureCount, 10002, currentImagePath, 10000);
    }

    /**
     * 更新底部操作项状态
     */
    public final void updateOperationsState(boolean enable, int type) {
        // Applies the same enabled flag and type value to items 1, 2 and 4 through the adapter.
        operationsAdapter.updateItemsState(new int[]{1, 2, 4}, enable, type);
    }

    /**
     * 设置话题名称
     */
    public void setPlateName(String plateName) {
        // Example for the width below: a 1080-pixel screen at density 3 gives 1080 / 3 * 2 = 720.
        // Subtracting 72 for text padding, 60 for the radius, 24 for drawable padding, and the
        // row's start and end padding (taken as 0 here) leaves 564. The division happens first, so
        // 1000 gives 666, not 667.
        int roundRadius = ToastUtil.dp2px(PublishBaseActivity.this, 20.0F);
        int drawableLeftPadding = ToastUtil.dp2px(PublishBaseActivity.this, 8.0F);
        int tvPublishPlatePadding = ToastUtil.dp2px(PublishBaseActivity.this, 12.0F) * 2;
        clearPlateView.setVisibility(View.VISIBLE);
        // Selecting a plate swaps the append hint for the clear icon. resetPlate reverses both
        // changes.
        plateAppendView.setVisibility(View.GONE);
        //最大宽度取屏幕宽度2/3
        int maxWidth = ScreenUtil.getScreenWidth(PublishBaseActivity.this) / 3 * 2 - tvPublishPlatePadding
                -(llPublishPlate.getPaddingEnd() + llPublishPlate.getPaddingStart()) - roundRadius - drawableLeftPadding;
        llPublishPlate.setBackground(ContextCompat.getDrawable(getApplicationContext(),DrawableIds.publish_bg_conner_selected_plate));
        tvPublishPlate.setMaxWidth(maxWidth);
        tvPublishPlate.setText(plateName);
        tvPublishPlate.setTextColor(getResources().getColor(ColorIds.yellow_color));
    }

    /**
     * 拍摄结果->加入到图片
     */
    public final void appendCapturedImage() {
        // With no path recorded by openCamera there is nothing to add.
        if (TextUtils.isEmpty(currentImagePath)) return;

        List<String> list = mPublishRequestModel.picPathList;
        // The path is added in place when a list exists. Otherwise a new list becomes the model's
        // list. Either way the adapter is refreshed from the model.
        if (list != null) {
            list.add(currentImagePath);
        } else {
            list = new ArrayList<>();
            list.add(currentImagePath);
            mPublishRequestModel.picPathList = list;
        }

        pictureAdapter.setPictures(mPublishRequestModel.picPathList);
    }

    /**
     * 追加图片路径
     */
    public final void appendPicturePaths(List<String> paths) {
        if (paths == null) return;

        // When the model has no list yet, the caller's list object itself becomes the model's
        // list, so later changes to either one show in both.
        List<String> list = mPublishRequestModel.picPathList;
        if (list != null) {
            list.addAll(paths);
        } else {
            mPublishRequestModel.picPathList = paths;
        }

        pictureAdapter.setPictures(mPublishRequestModel.picPathList);
    }

    /**
     * 替换图片路径
     */
    public final void replacePicturePaths(List<String> paths) {
        if (paths == null) return;

        List<String> list = mPublishRequestModel.picPathList;
        if (list != null) {
            // An existing list is cleared and refilled in place, so the model keeps the same list
            // object.
            list.clear();
            list.addAll(paths);
        } else {
            mPublishRequestModel.picPathList = paths;
        }

        pictureAdapter.setPictures(mPublishRequestModel.picPathList);
    }

    public final void bindPictureGridListener() {
        pictureAdapter.setListener(new PublishPictureGridAdapter.PictureGridListener() {

            @Override
            public void onDeleteClick(int position) {
                // Removes by the adapter position, which matches the model index because the grid
                // is always given the model's list.
                mPublishRequestModel.picPathList.remove(position);
                pictureAdapter.setPictures(mPublishRequestModel.picPathList);
            }

            @Override
            public void onItemClick(int position, String picUrl, View view) {
                // 点击图片查看大图
                IPhotoProvider provider = ARouter.getInstance().navigation(IPhotoProvider.class);
                if (provider != null) {
                    // The preview returns its result with request code 10005. handlePhotoResult
                    // then replaces the whole list with the paths the preview hands back.
                    provider.startPreview(PublishBaseActivity.this, mPublishRequestModel.picPathList, position, 10005);
                }
            }

            @Override
            public void onAddClick() {
               // The add cell reuses openCamera, so the same limit check applies.
               openCamera();
            }
        });
    }

    //提交帖子进行发帖，由子类实现具体的发帖流程
    public abstract void goPublish();

    @Override
    public void onPause() {
        super.onPause();
        // The keyboard is hidden whenever the screen pauses, using the last editor that had focus.
        KeyboardUtil.hideSoftInput(this, mCurrFocusEdit);
    }

    /**
     * 提交数据
     */
    public final void submitPublish() {
        // Publishing is refused only when both the text and the picture grid are empty. Either one
        // alone is enough to go on.
        if (isContentEmpty()) {
            ToastUtil.showToast(this, "\u8bf7\u8bf4\u70b9\u4ec0\u4e48\u5427!");
            return;
        }

        // Collecting happens first, so the content, message type and normalized paths are already
        // in the model when the quotes are added and goPublish runs.
        collectRequestModel();
        // 获取引用信息
        mPublishRequestModel.quoteModels = richEditContent.getRealQuoteList();
        goPublish();
    }

    public final boolean isContentEmpty() {

        String content = richEditContent.getRealText();
        //获取有用图片
        List<String> pictureUrls = pictureAdapter.getPictureList();

        // The exact inverse of hasContent, using the same two sources.
        return (pictureUrls == null || pictureUrls.isEmpty()) && TextUtils.isEmpty(content);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so a cancelled camera keeps currentImagePath
        // without adding it.
        if (resultCode == RESULT_OK) {
            if (requestCode == 10002) {
                handleCameraResult(data);
            } else if (requestCode == 10005) {
                handlePhotoResult(data);
            } else if (requestCode == 10000) {
                appendCapturedImage();
            } else if (10004 == requestCode) {
                handlePlateResult(data);
            }
        }
    }

    /**
     * 处理图片选择结果
     */
    public final void handleCameraResult(Intent data) {
        // Nothing is done without result data or without a camera provider from ARouter.
        if (data == null) return;

        ICameraProvider provider = ARouter.getInstance().navigation(ICameraProvider.class);
        if (provider != null) {
            List<String> paths = provider.parseResultPaths(data);
            if (paths == null || paths.isEmpty()) {
                // When the provider returns no paths, URIs are taken from the intent itself.
                // ClipData, used for several items, is preferred over the single data URI. Each
                // URI string is added as a path.
                if (data.getData() != null || data.getClipData() != null) {
                    paths = new ArrayList<>();
                    if (data.getClipData() != null) {
                        for (int pathIndex = 0; pathIndex < data.getClipData().getItemCount(); pathIndex++) {
                            paths.add(data.getClipData().getItemAt(pathIndex).getUri().toString());
                        }
                    } else if (data.getData() != null) {
                        paths.add(data.getData().toString());
                    }
                }
            }
            // Picked pictures are appended. If the list is still null or empty,
            // processPicturePaths returns without changing anything.
            processPicturePaths(paths, false);
        }
    }

    /**
     * 处理图片预览结果
     */
    public final void handlePhotoResult(Intent data) {
        IPhotoProvider provider = ARouter.getInstance().navigation(IPhotoProvider.class);
        if (provider != null) {
            List<String> paths = provider.parsePreviewPaths(data);
            // Preview results replace the list, so pictures removed in the preview are removed
            // here as well.
            processPicturePaths(paths, true);
        }
    }

    /**
     * 选择话题结果
     */
    public final void handlePlateResult(Intent data) {

        // Takes the chosen plate from the plate list screen's result and shows its name before
        // storing its id and name in the model.
        CommunityTopPlate communityTopPlate = PublishPlateListActivity.obtainIntentResult(data);
        setPlateName(communityTopPlate.getPlateName());
        mPublishRequestModel.plateId = communityTopPlate.getId();
        mPublishRequestModel.plateName = communityTopPlate.getPlateName();
    }

    /**
     * 整理发布数据,在发帖前
     */
    public final void collectRequestModel() {
        // 填充内容
        mPublishRequestModel.content = richEditContent.getRealText();
        // 填充其他默认参数
        mPublishRequestModel.messageType = 1;

        if(mPublishRequestModel.picPathList != null) {
            // The model's list is replaced by the normalized list before it is saved or published.
            mPublishRequestModel.picPathList = PicturePathUtils.normalizePaths(mPublishRequestModel.picPathList);
        }
    }

    public final void resetPlate() {
        clearPlateView.setVisibility(View.GONE);
        plateAppendView.setVisibility(View.VISIBLE);
        // The row's width is set back to wrap content when the plate is cleared.
        ViewGroup.LayoutParams lp = llPublishPlate.getLayoutParams();
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        llPublishPlate.setLayoutParams(lp);
        llPublishPlate.setBackground(ContextCompat.getDrawable(getApplicationContext(),DrawableIds.publish_bg_conner_plate));
        tvPublishPlate.setText(getString(ColorRes2.publish_str_plate_select_tip));
        plateAppendView.setText(getString(ColorRes2.publish_str_plate_select_tip_append));
        tvPublishPlate.setTextColor(ContextCompat.getColor(getApplicationContext(),ColorIds.sk_main_text));
        // Plate id 0 with an empty name is the no-plate state. PublishPlateActivity relies on it
        // to let the intent's plate apply.
        mPublishRequestModel.plateId = 0;
        mPublishRequestModel.plateName = "";
    }

    public final void openPlateList() {
        // The result returns with request code 10004 and is handled by handlePlateResult.
        PublishPlateListActivity.start(this, 10004, plateList);
    }

}
