/*
 * Runs the skin-analysis camera screen. It opens a CameraView once camera and storage permissions
 * are granted, and it takes a picture when the snap button is tapped. processPicture scales the
 * picture into a bitmap of at most 1000x1000, saves it to the device image store and then replaces
 * this screen with SkinAnalyzerResultFragment. The UserProfileDetails passed on to that screen now
 * carries the saved image's URI. The binding is inflated once and kept across view recreation, and
 * isViewRestored stops onViewCreated from repeating first-time setup on a reused view.
 */
package com.welriza.hob.more.virtualbeauty.presentation.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.hob.app.R;
import com.otaliastudios.cameraview.BitmapCallback;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.PictureResult;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.application.base_component.BaseFragment;
import com.welriza.hob.core.common.FragmentNavigator;
import com.welriza.hob.core.util.uiwidget.others.ItemSelectionCallback;
import com.welriza.hob.core.util.uiwidget.others.UiActionCallback;
import com.welriza.hob.dashboard.data.model.HeaderViewConfig;
import com.welriza.hob.databinding.CameraBinding;
import com.welriza.hob.more.virtualbeauty.data.model.UserProfileDetails;

import java.io.ByteArrayOutputStream;

public class SkinAnalyseCameraFragment extends BaseFragment {

    /**
     * Ties the permission request in requestPermissions to the result handled in
     * onRequestPermissionsResult; both must use the same value.
     */
    private static final int CAMERA_REQ_CODE = 112;
    private ImageView backButton;
    private Context context;
    private CameraBinding binding;
    private Uri imageUri;
    private Activity hostActivity;
    private ItemSelectionCallback toolbarHost;
    private HeaderViewConfig toolbarModel;
    /**
     * Set by onCreateView when it finds an existing binding; from then on onViewCreated skips
     * permission checks and listener setup.
     */
    private boolean isViewRestored;
    /**
     * Holds the profile from the "data" argument, or an empty one; openResultFragment adds the
     * saved image URI to it and forwards it.
     */
    private UserProfileDetails skinData;

    public SkinAnalyseCameraFragment() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CAMERA_REQ_CODE) {
            // The grantResults indices follow the array built in requestPermissions: 0 write
            // storage, 1 read storage, 2 camera. The camera grant is always required, but the
            // storage grants are checked only below API 33 (TIRAMISU). For example, on API 33 the
            // results [DENIED, DENIED, GRANTED] open the camera. Any other outcome asks for the
            // permissions again.
            if ((grantResults.length > 2)
                    && (grantResults[2] == PackageManager.PERMISSION_GRANTED)
                    && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    || ((grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    && (grantResults[1] == PackageManager.PERMISSION_GRANTED)))
            ) {
                binding.camera.open();
                // Binding the camera to this fragment's lifecycle lets CameraView open and close
                // itself with the fragment from now on.
                binding.camera.setLifecycleOwner(this);
            } else {
                requestPermissions();
            }
        }
    }

    protected int getLayoutId() {
        return R.layout.fragment_skin_analyse_camera;
    }

    protected void initData() {
        // verifies the host also implements UiActionCallback
        UiActionCallback screenHost = (UiActionCallback) hostActivity;
        toolbarHost = (ItemSelectionCallback) hostActivity;
        toolbarModel = new HeaderViewConfig();

        // The argument must be a Serializable UserProfileDetails under "data", the key
        // SkinAnalyzerFragment uses; without it an empty profile is used.
        if (getArguments() != null && getArguments().getSerializable("data") != null) {
            skinData = (UserProfileDetails) getArguments().getSerializable("data");
        } else {
            skinData = new UserProfileDetails();
        }
    }

    protected void setupListeners() {
        backButton.setOnClickListener(this::onBackClicked);
        binding.camera.addCameraListener(new CameraEventListener());
        binding.ivSnap.setOnClickListener(this::onCaptureClicked);
    }

    protected void setupToolbar() {
        // The back button lives in the host activity's toolbar, so this must run before
        // setupListeners attaches its click handler.
        backButton = hostActivity.findViewById(R.id.ivBack);

        toolbarModel.setTitle(getString(R.string.skin_Camera));
        toolbarModel.setTitleVisibility(View.VISIBLE);

        toolbarModel.setSearchVisibility(View.GONE);

        toolbarModel.setIvBackResource(R.drawable.ic_arrow_new);
        toolbarModel.setIvBackVisibility(View.VISIBLE);

        toolbarModel.setIvNotificationResource(R.drawable.svg_notifications);
        toolbarModel.setIvNotificationVisibility(View.INVISIBLE);

        toolbarModel.setIvSearchResource(R.drawable.svg_search);
        toolbarModel.setIvSearchVisibility(View.GONE);

        toolbarModel.setIvCartResource(R.drawable.svg_basket);
        toolbarModel.setIvCartVisibility(View.GONE);

        // Hands the finished header config to the host, which applies it to its toolbar.
        toolbarHost.onItemSelected(toolbarModel);
    }

    private void onBackClicked(View view) {
        hostActivity.onBackPressed();
    }

    private void onCaptureClicked(View view) {
        binding.camera.takePicture();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        hostActivity = getActivity();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // On first creation, permissions are checked before the camera is bound. When they are
        // missing, the camera is opened later from onRequestPermissionsResult.
        if (!isViewRestored) {
            initData();
            if (!hasCameraPermissions()) {
                requestPermissions();
            } else {
                binding.camera.setLifecycleOwner(this);
            }
            setupToolbar();
            setupListeners();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A reused binding keeps its views, so the old root is returned without inflating. Data
        // and toolbar are set up again, but listeners are not added here.
        if (binding != null) {
            isViewRestored = true;
            initData();
            setupToolbar();
            return binding.getRoot();
        }
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the camera whenever the view goes away, including on the reuse path, where
        // onViewCreated does not bind it again.
        binding.camera.close();
    }

    private boolean hasCameraPermissions() {
        // Returns true only if all three permissions are granted.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Stores the bitmap through MediaStore with the app name as its title. It then parses the path
     * string that insertImage returns into a Uri.
     */
    private Uri saveBitmapToGallery(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, HobApp.getInstance().getString(R.string.app_name), null);
        return Uri.parse(path);
    }

    private void processPicture(PictureResult result) {
        try {
            // toBitmap decodes the picture scaled to fit within 1000x1000 and delivers it to the
            // callback. Failures caught here are only logged, so the screen stays on the camera.
            result.toBitmap(1000, 1000, new BitmapCallback() {
                @Override
                public void onBitmapReady(Bitmap bitmap) {
                    // The camera is closed before saving and navigating, so it is released before
                    // this fragment is replaced.
                    binding.camera.close();
                    imageUri = saveBitmapToGallery(context, bitmap);
                    openResultFragment();
                }
            });
        } catch (UnsupportedOperationException e) {
            Log.e("CameraView Ex: ", e.toString());
        }
    }

    private void openResultFragment() {

        Fragment fragment = new SkinAnalyzerResultFragment();
        Bundle bundle = new Bundle();
        // String concatenation turns the Uri into text, and a null Uri becomes "null".
        skinData.setFileUri(imageUri+"");
        bundle.putSerializable("data", skinData);
        fragment.setArguments(bundle);
        FragmentNavigator.replaceFragment(context, fragment, R.id.home_container, false, 3);
    }

    private void requestPermissions() {
        // The array order here is the index order that onRequestPermissionsResult relies on. The
        // context is cast to Activity, so the fragment must be attached to an activity.
        ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, CAMERA_REQ_CODE);
    }

    /**
     * Completes the capture flow: ivSnap calls takePicture, the camera calls onPictureTaken, and
     * processPicture saves the image and navigates.
     */
    private class CameraEventListener extends CameraListener {

        @Override
        public void onCameraOpened(@NonNull CameraOptions options) {
            Log.e("camera", "onCameraOpened");
        }

        @Override
        public void onCameraError(@NonNull CameraException e) {
            super.onCameraError(e);
        }

        @Override
        public void onPictureTaken(@NonNull PictureResult result) {
            super.onPictureTaken(result);
            processPicture(result);
        }

    }
}
