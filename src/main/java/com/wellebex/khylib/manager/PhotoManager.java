/*
 * Launches camera capture, gallery picking, QR scanning and a handwriting pad for a host Activity,
 * then turns the results into file paths or Base64 images. A single shared instance holds the
 * current Activity together with fileName, picturePath and photoType. photoSelectDialog sets these
 * fields and takePicture and getResultByData read them. Before launching, each launcher checks
 * runtime permissions on API 23 and above. If a permission is missing it shows an explanation
 * dialog and returns PackageManager.PERMISSION_DENIED (-1); otherwise it starts an activity for
 * result with code 9990 (camera), 9991 (gallery) or 9992 (QR) and returns that code. The host must
 * call initInstance first and must forward onActivityResult to getResultByData or
 * getImageResultByData.
 */
package com.wellebex.khylib.manager;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.wellebex.khylib.R;
import com.wellebex.khylib.picture.activity.CameraActivity;
import com.wellebex.khylib.picture.activity.CardCameraActivity;
import com.wellebex.khylib.picture.write.WritePadDialog;
import com.wellebex.khylib.picture.write.WritePadResult;
import com.wellebex.khylib.qrcode.CaptureActivity;
import com.wellebex.khylib.utils.FileUtils;
import com.wellebex.khylib.utils.ImagePathUtil;
import com.wellebex.khylib.utils.ImageUtil;
import com.wellebex.khylib.view.NormalDialog;

import java.io.File;

public class PhotoManager
{

    /**
     * Created lazily by initInstance and never reset, so all callers share one set of fields.
     */
    public static PhotoManager instance = null;
    /**
     * Every dialog, permission check and launch goes through this reference, so initInstance must
     * have run before any other method.
     */
    public static Activity activity = null;
    /**
     * Handed to the handwriting pad when its button is tapped, so setWritePadResult must be called
     * before photoSelectDialog for the pad to report back.
     */
    public WritePadResult writePadResult;
    /**
     * Base name used to rebuild the camera path in getResultByData; photoSelectDialog sets it, and
     * takePicture(String, int) overwrites it with FileUtils.getFileNameByPath of the target path.
     */
    public String fileName;
    /**
     * Full target path of the next camera shot; while it is empty, takePicture() builds one from
     * fileName.
     */
    public String picturePath = "";
    /**
     * 1 routes takePicture to the in-app camera activities, 2 adds the handwriting button to the
     * chooser, and any other value uses the system capture intent.
     */
    public int photoType = 0;

    /**
     * Reuses the existing instance but always replaces the stored Activity, so the most recent
     * caller receives all later launches and results.
     */
    public static PhotoManager initInstance(Activity activity1)
    {
        if(instance == null)
        {
            instance = new PhotoManager();
        }
        activity = activity1;
        return instance;
    }

    /**
     * Maps the type key to the message and description of a type-5 NormalDialog; an unrecognised
     * key leaves both empty and requests nothing. Permissions are requested only when OK is
     * tapped, and the outcome arrives in the Activity's onRequestPermissionsResult under codes
     * 7700–7704, so the host must retry the original action itself.
     */
    public final void showPermissionDialog(String type)
    {
        NormalDialog.Builder builder = new NormalDialog.Builder(activity);
        String permissionName = "";
        String msg = "";
        if ("qrCode".equals(type) || "takePic1".equals(type))
        {
            permissionName = "相机";
            msg = "camera";
        }
        else if ("takePic0".equals(type) || "takePic2".equals(type))
        {
            permissionName = "相机和存储";
            msg = "cameraStore";
        }
        else if ("picLib".equals(type))
        {
            permissionName = "相册";
            msg = "lib";
        }
        builder.setMsg(msg);
        builder.setDes(permissionName);
        builder.setOk("知 道 了");
        builder.setType(5);
        builder.setOkListener(new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                switch (type)
                {
                    case "takePic0":
                        // Reached when takePicture finds both camera and storage missing.
                        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 7702);
                        break;
                    case "takePic1":
                        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 7700);
                        break;
                    case "takePic2":
                        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 7701);
                        break;
                    case "qrCode":
                        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 7704);
                        break;
                    case "picLib":
                        // Must match the permission libPicture checks: READ_MEDIA_IMAGES from
                        // Android 13, READ_EXTERNAL_STORAGE before.
                        String permissionName = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
                        ActivityCompat.requestPermissions(activity, new String[]{permissionName}, 7703);
                        break;
                    default:
                        break;
                }
            }
        });
        NormalDialog normalDialog = builder.create();
        normalDialog.show();
    }

    /**
     * Returns the compressed image as Base64 for camera or gallery results. It returns "-1" for
     * other request codes, an empty path, a missing or zero-length file, a name without ".jpg", or
     * an exception. The name test lowercases and uses indexOf, so "A.JPG" passes and "a.jpeg" does
     * not.
     */
    public String getImageResultByData(int requestCode, int resultCode, Intent data, int targetWidth, int targetHeight, int quality)
    {
        if (requestCode == 9990 || requestCode == 9991)
        {
            String path = getResultByData(requestCode, resultCode, data);
            if (!"".equals(path))
            {
                try
                {
                    File file = new File(path);
                    // The length check rejects a file that exists but holds no data, for example
                    // when the capture produced nothing.
                    if (file.exists() && file.length() > 0 && file.getName().toLowerCase().indexOf(".jpg") > -1)
                    {
                        return ImageUtil.compressToBase64(file, targetWidth, targetHeight, quality);
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }
        return "-1";
    }

    /**
     * resultCode is not consulted, so the file checks in getImageResultByData are what screen out
     * a cancelled shot. A null gallery intent, another request code or an exception yields "". For
     * 9992, getStringExtra returns null if the scanner set no "result" extra.
     */
    public String getResultByData(int requestCode, int resultCode, Intent data)
    {
        String path = "";
        if (requestCode == 9990 || requestCode == 9991)
        {
            if (requestCode == 9991)
            {
                if (data == null)
                {
                    return "";
                }
                try
                {
                    Uri uri = data.getData();
                    // The picked item arrives as a content Uri, and ImagePathUtil resolves it to a
                    // filesystem path.
                    path = ImagePathUtil.getImageAbsolutePath(activity, uri);
                }
                catch (Exception ex)
                {
                    ex.printStackTrace();
                }
            }
            else
            {
                try
                {
                    // The camera wrote to the EXTRA_OUTPUT location chosen earlier, so the path is
                    // rebuilt from fileName rather than read from the intent. For example,
                    // fileName "id_front" gives <storage>/img/id_front.jpg, the same path
                    // photoSelectDialog built.
                    path = FileUtils.getStorageDirectory(activity.getApplicationContext()) + "/" + "img" + "/" + this.fileName + ".jpg";
                }
                catch (Exception ex)
                {
                    ex.printStackTrace();
                }
            }
        }
        else if (requestCode == 9992 && data != null)
        {
            path = data.getStringExtra("result");
        }
        return path;
    }

    /**
     * Shows the rationale toast independently of the permission result. On a missing permission it
     * opens the explanation dialog and returns -1; otherwise it opens an ACTION_PICK chooser over
     * external images and returns 9991.
     */
    public int libPicture()
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            int hasxc;
            // Holds the Android 13+ permission name and is replaced below that, so the rationale
            // check asks about the same permission that was checked.
            String permissionName = Manifest.permission.READ_MEDIA_IMAGES;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            {
                hasxc = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_MEDIA_IMAGES);
            }
            else
            {
                permissionName = Manifest.permission.READ_EXTERNAL_STORAGE;
                hasxc = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            boolean xc = ActivityCompat.shouldShowRequestPermissionRationale(activity, permissionName);
            if (xc)
            {
                Toast.makeText(activity, "相册需授权", Toast.LENGTH_SHORT).show();
            }
            if (hasxc == PackageManager.PERMISSION_DENIED)
            {
                showPermissionDialog("picLib");
                return PackageManager.PERMISSION_DENIED;
            }
        }
        Intent getAlbum = new Intent(Intent.ACTION_PICK, null);
        getAlbum.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(getAlbum, 9991);

        return 9991;
    }

    /**
     * Stores the base name and type on the shared instance first, because the camera button and
     * the later result handling read them from there.
     */
    public void photoSelectDialog(String fileNameAndContextName, int photoType)
    {
        final String dirName = FileUtils.getStorageDirectory(activity.getApplicationContext()) + "/" + "img" + "/";
        final String fileName = fileNameAndContextName + ".jpg";
        this.fileName = fileNameAndContextName;
        this.photoType = photoType;
        View view = activity.getLayoutInflater().inflate(R.layout.photo_select_dialog, null);
        view.bringToFront();
        final Dialog dialog = new Dialog(activity, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        @SuppressWarnings("deprecation")
        int height = activity.getWindowManager().getDefaultDisplay().getHeight();
        // The vertical offset is set to the full display height while the window spans the full
        // width with wrapped height.
        wl.y = height;
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(wl);
        dialog.setCanceledOnTouchOutside(true);

        Button btnCamera = (Button) view.findViewById(R.id.btn_Camera);
        Button btnGallery = (Button) view.findViewById(R.id.btn_Gallery);
        Button btWrite = (Button) view.findViewById(R.id.btn_write);
        Button btnCancel = (Button) view.findViewById(R.id.btn_Cancel);
        View line = view.findViewById(R.id.photo_line);

        // Only type 2 shows the separator and handwriting button, and it changes the gallery
        // button's background drawable.
        if (photoType == 2)
        {
            btnGallery.setBackgroundResource(R.drawable.photo_zhijiao_selector);
            line.setVisibility(View.VISIBLE);
            btWrite.setVisibility(View.VISIBLE);
            btWrite.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    dialog.dismiss();
                    WritePadDialog writePadDialog = new WritePadDialog(activity);
                    writePadDialog.setWritePadResult(writePadResult);
                    writePadDialog.show();

                }
            });
        }
        // Skips showing the dialog when the Activity is finishing, since a window cannot be added
        // for it then.
        if (!activity.isFinishing())
        {
            if (!dialog.isShowing())
            {
                dialog.show();
            }
        }
        // Attaching listeners after show() still works, because clicks are delivered only after
        // this method returns.
        btnCamera.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();
                // Sets a full path so takePicture() skips its own fallback; this replaces any path
                // left from an earlier call.
                picturePath = dirName + fileName;
                takePicture();
            }
        });
        btnGallery.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();
                libPicture();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();
            }
        });
    }

    /**
     * Like libPicture: returns -1 after opening the camera explanation dialog, or launches
     * CaptureActivity under 9992, whose text getResultByData reads from the "result" extra.
     */
    public int qrCode()
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            int hasxj = ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA);
            boolean xj = ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA);
            if (xj)
            {
                Toast.makeText(activity, "相机需授权", Toast.LENGTH_SHORT).show();
            }
            if (hasxj == PackageManager.PERMISSION_DENIED)
            {
                showPermissionDialog("qrCode");
                return PackageManager.PERMISSION_DENIED;
            }
        }

        Intent openCameraIntent = new Intent(activity, CaptureActivity.class);
        activity.startActivityForResult(openCameraIntent, 9992);
        return 9992;
    }

    public void setWritePadResult(WritePadResult writePadResult)
    {
        this.writePadResult = writePadResult;
    }

    /**
     * Builds <storage>/img/<fileName>.jpg only when no path is set yet, then delegates with the
     * stored photoType.
     */
    public int takePicture()
    {
        if ("".equals(picturePath))
        {
            String dirName = FileUtils.getStorageDirectory(activity.getApplicationContext()) + "/" + "img" + "/";
            picturePath = dirName + fileName + ".jpg";
        }
        return takePicture(picturePath, photoType);
    }

    /**
     * From Android 10 (Q) on, storage is treated as granted and only the camera is checked. The
     * branch order chooses the explanation dialog: both missing gives "takePic0", only the camera
     * gives "takePic1", and only storage gives "takePic2".
     */
    public int takePicture(String picturePath, int photoType)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            int hasxj = ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA);
            int hascc = PackageManager.PERMISSION_GRANTED;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
            {
                hascc = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                boolean cc = ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (cc)
                {
                    Toast.makeText(activity, "存储需授权", Toast.LENGTH_SHORT).show();
                }
            }
            boolean xj = ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA);
            if (xj)
            {
                Toast.makeText(activity, "相机需授权", Toast.LENGTH_SHORT).show();
            }
            if (hasxj == PackageManager.PERMISSION_DENIED && hascc == PackageManager.PERMISSION_DENIED)
            {
                showPermissionDialog("takePic0");
                return PackageManager.PERMISSION_DENIED;
            }
            else if (hasxj == PackageManager.PERMISSION_DENIED)
            {
                showPermissionDialog("takePic1");
                return PackageManager.PERMISSION_DENIED;
            }
            else if (hascc == PackageManager.PERMISSION_DENIED)
            {
                showPermissionDialog("takePic2");
                return PackageManager.PERMISSION_DENIED;
            }
        }
        // Clears the target path before capture and updates fileName to match, so a custom path
        // passed in here is later rebuilt under the same name.
        FileUtils.deleteFileByPath(picturePath);
        this.fileName = FileUtils.getFileNameByPath(picturePath);

        Intent intent;
        String action = MediaStore.ACTION_IMAGE_CAPTURE;
        // Type 1 passes the target path as "dirAndFile" to an in-app camera: CardCameraActivity
        // below Android 7 (N), CameraActivity from N on.
        if (photoType == 1)
        {
            intent = new Intent();
            intent.putExtra("dirAndFile", picturePath);
            Class<?> cls = CardCameraActivity.class;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            {
                cls = CameraActivity.class;
            }
            intent.setClass(activity, cls);
        }
        else
        {
            intent = new Intent(action);
            File file = new File(picturePath);
            File parent = file.getParentFile();
            // The capturing activity writes straight to this path, so its directory is created
            // beforehand.
            parent.mkdirs();
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".beldavia.fileprovider", file);
            }
            else
            {
                uri = Uri.fromFile(file);
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        }
        // Both camera branches use 9990, so getResultByData handles in-app and system captures the
        // same way.
        activity.startActivityForResult(intent, 9990);
        return 9990;
    }
}
