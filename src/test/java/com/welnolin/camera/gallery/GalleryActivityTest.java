package com.welnolin.camera.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cydaro.photo.PhotoActivity;
import com.oildcommunity.publishrouter.IPublishProvider;
import com.veltarel.publish.activity.PublishStatusActivity;
import com.veltarel.publish.adapter.PublishOperationsAdapter;
import com.veltarel.publish.cache.DraftData;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendRule;

/**
 * The camera module's gallery, opened through the camera provider, hands the picked pictures to the page that asked;
 * the photo module's preview hands back the ones kept.
 */
@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest {

    /** The device's media store: its images, newest first. */
    public static class MediaStoreImages extends ContentProvider {
        static final Object[][] IMAGES = {
                {3, "/sdcard/DCIM/Camera/IMG_3.jpg", 300, 1700000300L},
                {2, "/sdcard/Pictures/Screenshots/S_2.png", 200, 1700000200L},
                {1, "/sdcard/DCIM/Camera/IMG_1.jpg", 100, 1700000100L},
        };

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Object[] image : IMAGES) {
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    row[i] = image[Arrays.asList(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                            MediaStore.Images.Media.SIZE, MediaStore.Images.Media.DATE_MODIFIED).indexOf(projection[i])];
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/*";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Rule
    public final BackendRule backend = BackendRule.signedIn().withRouter();

    @Before
    public void setUp() throws Exception {
        DraftData.instance = null;
        ProviderInfo media = new ProviderInfo();
        media.authority = MediaStore.AUTHORITY;
        Robolectric.buildContentProvider(MediaStoreImages.class).create(media);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
    }

    private static void click(RecyclerView list, int position) {
        layout(list);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static GalleryActivity open(Intent intent) throws InterruptedException {
        assertEquals(GalleryActivity.class.getName(), intent.getComponent().getClassName());
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, intent).setup().get();
        for (int i = 0; i < 500 && gallery.albums.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return gallery;
    }

    @Test
    public void aPicturePickedInTheGalleryJoinsThePost() throws Exception {
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ARouter.getInstance().navigation(IPublishProvider.class).openPublishStatus(from);
        Intent next = shadowOf(from).getNextStartedActivity();
        PublishStatusActivity page = Robolectric.buildActivity(PublishStatusActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        layout(page.mRvOperation);
        ((PublishOperationsAdapter.OperationViewHolder) page.mRvOperation.findViewHolderForAdapterPosition(0)).icon.performClick();
        ListView menu = ShadowAlertDialog.getLatestAlertDialog().findViewById(app.ids.IdRes2.dl_lv_menu);
        menu.performItemClick(menu.getChildAt(1), 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(page).getNextStartedActivityForResult();
        assertNotNull(pick);
        assertEquals(10002, pick.requestCode);

        GalleryActivity gallery = open(pick.intent);
        assertEquals("全部图片", gallery.tvAlbum.getText().toString());
        assertEquals(3, gallery.pictureAdapter.getItemCount());
        click(gallery.rvPicture, 1);
        assertEquals("完成(1/6)", gallery.btnConfirm.getText().toString());
        gallery.btnConfirm.performClick();

        assertTrue(gallery.isFinishing());
        shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(gallery).getResultIntent());
        assertEquals(Arrays.asList("/sdcard/Pictures/Screenshots/S_2.png"), page.mPublishRequestModel.picPathList);
        assertEquals("/sdcard/Pictures/Screenshots/S_2.png", page.pictureAdapter.getPictureList().get(0));
    }

    @Test
    public void aFoldersAlbumShowsItsOwnPicturesAndNoMoreThanTheLimitArePicked() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().navigation(com.daldario.cameraroute.ICameraProvider.class).openCamera(from, 1, 7);
        Intent intent = shadowOf(from).getNextStartedActivityForResult().intent;
        GalleryActivity gallery = open(intent);

        gallery.findViewById(com.alnobex.daldario.R.id.ll_album).performClick();
        assertEquals(View.VISIBLE, gallery.rvAlbum.getVisibility());
        layout(gallery.rvAlbum);
        View camera = gallery.rvAlbum.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Camera", ((TextView) camera.findViewById(com.alnobex.daldario.R.id.tv_name)).getText().toString());
        assertEquals("(2)", ((TextView) camera.findViewById(com.alnobex.daldario.R.id.tv_count)).getText().toString());
        camera.performClick();

        assertEquals("Camera", gallery.tvAlbum.getText().toString());
        assertEquals(View.GONE, gallery.rvAlbum.getVisibility());
        assertEquals(2, gallery.pictureAdapter.getItemCount());
        assertFalse(gallery.btnConfirm.isEnabled());
        click(gallery.rvPicture, 0);
        click(gallery.rvPicture, 1);
        assertEquals("最多只能选择1张图片", ShadowToast.getTextOfLatestToast());
        click(gallery.rvPicture, 0);
        click(gallery.rvPicture, 1);
        gallery.btnConfirm.performClick();

        assertEquals(Arrays.asList("/sdcard/DCIM/Camera/IMG_1.jpg"),
                ARouter.getInstance().navigation(com.daldario.cameraroute.ICameraProvider.class)
                        .parseResultPaths(shadowOf(gallery).getResultIntent()));
    }

    @Test
    public void aPictureDeletedInThePreviewLeavesThePost() throws Exception {
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ARouter.getInstance().navigation(IPublishProvider.class).openPublishStatus(from);
        PublishStatusActivity page = Robolectric.buildActivity(PublishStatusActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        page.appendPicturePaths(new ArrayList<>(Arrays.asList("/sdcard/DCIM/Camera/IMG_3.jpg", "/sdcard/DCIM/Camera/IMG_1.jpg")));

        click(page.picRecyclerView, 1);
        org.robolectric.shadows.ShadowActivity.IntentForResult preview = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(10005, preview.requestCode);
        assertEquals(PhotoActivity.class.getName(), preview.intent.getComponent().getClassName());
        // The preview runs on its own copy of the list, as the intent reaches it across processes.
        Parcel parcel = Parcel.obtain();
        preview.intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        PhotoActivity photo = Robolectric.buildActivity(PhotoActivity.class, Intent.CREATOR.createFromParcel(parcel)).setup().get();
        assertEquals(1, ((ViewPager) photo.findViewById(com.alnobex.daldario.R.id.viewpager)).getCurrentItem());
        photo.findViewById(com.alnobex.daldario.R.id.photo_bt_exit).performClick();

        assertTrue(photo.isFinishing());
        shadowOf(page).receiveResult(preview.intent, Activity.RESULT_OK, shadowOf(photo).getResultIntent());
        assertEquals(Arrays.asList("/sdcard/DCIM/Camera/IMG_3.jpg"), page.mPublishRequestModel.picPathList);
    }
}
