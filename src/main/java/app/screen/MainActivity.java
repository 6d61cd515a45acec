/*
 * Hosts the app's fragments in one container and gives them shared services: picking an image,
 * cropping it with UCrop, and opening the drawing screen with the result, sharing an image file,
 * and running actions once runtime permissions are granted. Back pops the fragment back stack
 * first and, on the root screen, may show a rating dialog. Startup throws unless the package name
 * equals decodedValue.
 */
package app.screen;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import util.common.AppUtils;

import com.ALRIVIK.Text_On_Photo.R;
import com.ALRIVIK.Text_On_Photo.models.event.TemplateSelectedAction;
import com.ALRIVIK.Text_On_Photo.screen.draw_photo.DrawPhotoFragment;
import com.yalantis.ucrop.UCrop;

import callback.EventBus;

import app.ads.StringRes;
import app.ads.StyleRes;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

public class MainActivity extends AppCompatActivity implements PageView {

    /**
     * Actions waiting for a permission result. Each runWithPermission call appends one, and the
     * list is cleared after the actions run or when no request is needed.
     */
    public List<Callable<Void>> pendingPermissionActions = new ArrayList<>();
    /**
     * Request code for the image picker; onActivityResult uses it to tell picker results apart
     * from UCrop.REQUEST_CROP.
     */
    public int pickImageRequestCode = 1;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        LinearLayout root = findViewById(R.id.layout_container);
        if (root != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                if(AppUtils.statusBarHeight(this)>0){
                    // Pushes the content below the status bar, since the fullscreen layout flags
                    // set below let the layout draw under it.
                    root.setPadding(0, AppUtils.statusBarHeight(this), 0, 0);
                }

            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = this.getWindow();
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    AppUtils.setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
                }
                window.setStatusBarColor(getResources().getColor(R.color.colorBlackTrans50));
            }

        }
    }

    @Override
    public void onBackPressed() {

        // With no back stack entries this is the root screen, so back leaves the activity;
        // otherwise back only pops the top fragment.
        int backStackCount = getSupportFragmentManager().getBackStackEntryCount();
        if (backStackCount == 0) {
            try {
                ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetworkInfo;
                // Each check short-circuits, so a missing manager or no active network counts as
                // offline without dereferencing null.
                boolean online = connectivityManager != null
                        && (activeNetworkInfo = connectivityManager.getActiveNetworkInfo()) != null
                        && activeNetworkInfo.isConnected() && activeNetworkInfo.isConnectedOrConnecting()
                        && activeNetworkInfo.isAvailable();
                if (online) {
                    // ask for a rating once before leaving, unless already done
                    if (!PreferenceManager.getDefaultSharedPreferences(this).getBoolean("Show_rate", false)) {
                        // Show_rate defaults to false when absent, so this dialog appears until
                        // true is stored under that key; finish is not called on this path.
                        Dialog dialog = new app.ads.RateDialog(this, getString(StringRes.email_feedback), getString(StringRes.Title_email),
                                1);
                        Objects.requireNonNull(dialog.getWindow()).getAttributes().windowAnimations = StyleRes.DialogTheme;
                        dialog.show();
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
            } catch (Exception e) {
                e.printStackTrace();
                finish();
            }

        } else {
            getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // refuse to start when the package name does not match the decoded value
        if (!decodedValue.equals(getPackageName())) {
            // Throwing before super.onCreate stops the activity before any setup runs.
            throw new NullPointerException();
        }

        super.onCreate(savedInstanceState);

    }

    public String encodedValue = "Y29tLkdNWF9BUFBTLlRleHRfT25fUGhvdG8=";
    /**
     * Field initializers run when the activity is constructed, before onCreate reads decodedValue;
     * flag 0 is Base64.DEFAULT.
     */
    public String decodedValue = new String(Base64.decode(encodedValue,0));

    public void pickImage() {
        // CATEGORY_OPENABLE asks for content that can be opened as a stream, and EXTRA_MIME_TYPES
        // narrows the generic image type to JPEG and PNG.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/jpeg", "image/png"});
        startActivityForResult(
                Intent.createChooser(intent, this.getString(R.string.label_select_picture)),
                pickImageRequestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == pickImageRequestCode) {
                Uri selectedUri = data.getData();
                if (selectedUri != null) {
                    // The crop goes to a new cache file named from the app name and the current
                    // time in milliseconds, so crops started at different milliseconds get
                    // different files.
                    File file = this.getCacheDir();
                    String cachedPath = this.getString(R.string.app_name) + "CropImageName_" + System.currentTimeMillis()
                            + ".png";
                    Uri destinationUri = Uri.fromFile(new File(file, cachedPath));
                    // UCrop caps the output at 1024 by 1024 pixels and reports back to this method
                    // under UCrop.REQUEST_CROP.
                    UCrop.of(selectedUri, destinationUri)
                            .withMaxResultSize(1024, 1024)
                            .start(this);
                } else {
                    Toast.makeText(this, R.string.toast_cannot_retrieve_selected_image, Toast.LENGTH_SHORT).show();
                }
            } else if (requestCode == UCrop.REQUEST_CROP) {
                Uri selectedUri = UCrop.getOutput(data);
                TemplateSelectedAction action = new TemplateSelectedAction();
                action.setTypeRes(3);
                action.setImagePath(selectedUri.toString());
                // The same action object is posted on the event bus and also passed to
                // DrawPhotoFragment.newInstance as that fragment is opened.
                EventBus.getInstance().post(action);
                showFragment(DrawPhotoFragment.newInstance(action));
            }
        }
    }

    public void showFragment(Fragment fragment){

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The first fragment replaces the container with no back stack entry, so back on it
        // reaches the root branch of onBackPressed; each later fragment gets an entry that back
        // pops.
        if (getSupportFragmentManager().getFragments().size()==0)
        {
            transaction.replace(R.id.frm_container, fragment, null);
            transaction.commit();
        }
        else
        {
            // custom animations, a back stack entry, then add on top
            transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_right,
                    R.anim.animation_enter, R.anim.animation_leave);
            transaction.addToBackStack(null);
            transaction.add(R.id.frm_container, fragment, null);
            transaction.commit();
        }

    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first grant result and request code 1111 are checked. On a denial nothing runs
        // and the queue is kept.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && requestCode == 1111) {
            for (Callable<Void> callable : pendingPermissionActions) {
                try {
                    callable.call();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            pendingPermissionActions.clear();
        }
    }

    public void shareImage(String filePath) {
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND_MULTIPLE);
        share.putExtra(Intent.EXTRA_SUBJECT, "Share card image");
        File imageFileToShare = new File(filePath);
        ArrayList<Uri> files = new ArrayList<>();
        // Above API 23 the file is shared as a content URI from the package's FileProvider
        // authority; older versions use a plain file URI.
        Uri outputFileUri = Build.VERSION.SDK_INT > 23
                ? FileProvider.getUriForFile(MainActivity.this,
                getApplicationContext().getPackageName() + ".provider", imageFileToShare)
                :
                Uri.fromFile(imageFileToShare);
        files.add(outputFileUri);
        share.setType("image/jpeg");
        share.putParcelableArrayListExtra(Intent.EXTRA_STREAM, files);
        startActivity(Intent.createChooser(share, "Share card"));
    }


    public void runWithPermission(Callable<Void> callable, String... permissions) {
        // The action is queued first so that onRequestPermissionsResult can run it after the
        // dialog. Every branch that runs it at once clears the queue, which also drops actions
        // left over from earlier denied requests.
        pendingPermissionActions.add(callable);

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                boolean requestPermission = false;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    for (String permission : permissions) {
                        if (androidx.core.content.ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                            requestPermission = true;
                            break;
                        }
                    }
                    if (requestPermission) {
                        androidx.core.app.ActivityCompat.requestPermissions(this, permissions, 1111);
                    } else {
                        pendingPermissionActions.clear();
                        callable.call();
                    }
                } else {
                    pendingPermissionActions.clear();
                    callable.call();
                }
            } else {
                pendingPermissionActions.clear();
                // Below API 23 permissions are granted at install time, so the action runs right
                // away.
                callable.call();
            }
        } catch (Exception ignored) {
        }
    }

    public void clearBackStack()
    {
        // Pops once per fragment the manager holds. popBackStack is asynchronous, so the loop
        // bound does not shrink while the loop runs, and pops beyond the back stack's size do
        // nothing.
        for (int i=0;i<getSupportFragmentManager().getFragments().size();i++)
        {
            getSupportFragmentManager().popBackStack();
        }

    }
}
