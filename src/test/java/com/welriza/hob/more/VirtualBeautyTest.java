package com.welriza.hob.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.size.Size;
import com.welriza.hob.Backend;
import com.welriza.hob.Screen;
import com.welriza.hob.dashboard.Gallery;
import com.welriza.hob.dashboard.presentation.view.activity.DashboardActivity;
import com.welriza.hob.databinding.RegistrationFormBinding;
import com.welriza.hob.more.staticpage.presentation.view.StaticPageFragment;
import com.welriza.hob.more.virtualbeauty.presentation.adapter.RecommendedProductAdapter;
import com.welriza.hob.more.virtualbeauty.presentation.view.SkinAnalyseCameraFragment;
import com.welriza.hob.more.virtualbeauty.presentation.view.SkinAnalyzerFragment;
import com.welriza.hob.more.virtualbeauty.presentation.view.SkinAnalyzerResultFragment;
import com.welriza.hob.more.virtualbeauty.presentation.view.VirtualIntroFragment;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.Arrays;

/**
 * Virtual beauty: the intro, the skin analyser (form, camera, upload, result with products) and the live try-on.
 * Pictures are real (native graphics); the camera is a device, so the test hands its picture-taken callback a photo it
 * makes, and the device's gallery is {@link Gallery}.
 */
@RunWith(RobolectricTestRunner.class)
public class VirtualBeautyTest {

    @Rule
    public Backend backend = new Backend();

    /** On the device the HTTP library answers on the main thread; it picks that platform from the VM's name. */
    @BeforeClass
    public static void onTheDevice() {
        System.setProperty("java.vm.name", "Dalvik");
    }

    private RegistrationFormBinding openTheSkinAnalyser(DashboardActivity[] shown) throws IOException {
        backend.signIn("asha@example.com", "9876543210");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        DashboardActivity dashboard = Screen.dashboard();
        shown[0] = dashboard;
        Screen.menu(dashboard, "Virtual Beauty");
        VirtualIntroFragment intro = Screen.await(dashboard, VirtualIntroFragment.class);
        Backend.await(() -> Screen.find(intro.requireView(), "Take a selfie") != null);
        Screen.tap(intro.requireView(), "Take a selfie");
        return DataBindingUtil.getBinding(Screen.await(dashboard, SkinAnalyzerFragment.class).requireView());
    }

    /** The camera's picture-taken callback with a small face-coloured photo. */
    private static void takePicture(CameraView camera) throws Exception {
        Bitmap face = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        face.eraseColor(0xFFE0B090);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        face.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        Constructor<PictureResult.Stub> stubs = PictureResult.Stub.class.getDeclaredConstructor();
        stubs.setAccessible(true);
        PictureResult.Stub picture = stubs.newInstance();
        picture.data = jpeg.toByteArray();
        picture.size = new Size(64, 64);
        picture.format = PictureFormat.JPEG;
        picture.facing = Facing.FRONT;
        Field engineCallbacks = CameraView.class.getDeclaredField("mCameraCallbacks");
        engineCallbacks.setAccessible(true);
        Object callbacks = engineCallbacks.get(camera);
        java.lang.reflect.Method dispatch = callbacks.getClass().getMethod("dispatchOnPictureTaken", PictureResult.Stub.class);
        dispatch.setAccessible(true);
        dispatch.invoke(callbacks, picture);
    }

    /** The skin analyser's form (names from the profile), the disclaimer, the camera, the upload and the analysis with products for the concerns; the intro's try-on opens the live camera page. */
    @Test
    public void skinAnalyserAnalysesAPhotoAndRecommendsProducts() throws Exception {
        DashboardActivity[] dashboard = new DashboardActivity[1];
        RegistrationFormBinding form = openTheSkinAnalyser(dashboard);
        assertEquals("Asha", form.firstNameInput.getText().toString());
        form.ageInput.setText("29");
        form.registerButton.performClick();
        Screen.idle(1);
        Dialog disclaimer = ShadowDialog.getLatestDialog();
        Screen.tap(disclaimer.getWindow().getDecorView(), "Continue");

        SkinAnalyseCameraFragment camera = Screen.await(dashboard[0], SkinAnalyseCameraFragment.class);
        takePicture(camera.requireView().findViewById(R.id.cameraView));
        SkinAnalyzerResultFragment result = Screen.await(dashboard[0], SkinAnalyzerResultFragment.class);
        RecyclerView products = Screen.list(result.requireView(), RecommendedProductAdapter.class);
        Backend.await(() -> Screen.count(products) > 0);
        // both products the analysis recommends for all concerns, not only those it also lists for the first concern
        assertEquals(2, Screen.count(products));
        String shown = Screen.texts(result.requireView()).toString();
        assertTrue(shown, shown.contains("Overall skin score") && shown.contains("from a 64 x 64 photo.") && shown.contains("Skin age"));

        dashboard[0].onBackPressed();
        dashboard[0].onBackPressed();
        // back on the form, the analyser goes on again through the disclaimer to the camera
        Screen.await(dashboard[0], SkinAnalyzerFragment.class);
        form.registerButton.performClick();
        Screen.idle(1);
        assertNotSame(disclaimer, ShadowDialog.getLatestDialog());
        Screen.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Continue");
        Screen.await(dashboard[0], SkinAnalyseCameraFragment.class);
        dashboard[0].onBackPressed();
        dashboard[0].onBackPressed();
        VirtualIntroFragment intro = Screen.await(dashboard[0], VirtualIntroFragment.class);
        Screen.tap(intro.requireView(), "Try on lipstick");
        StaticPageFragment tryOn = Screen.await(dashboard[0], StaticPageFragment.class);
        assertTrue(tryOn.requireArguments().getBoolean("camera"));
        WebView live = tryOn.requireView().findViewById(R.id.webView);
        assertEquals("https://www.shop.example/mobiletrynowarvr/category/index/", shadowOf(live).getLastLoadedUrl());
    }

    /** The live try-on asks for the camera; once the user allows it (the system grants no storage access from SDK 33 on), the page loads. */
    @Test
    public void tryOnLoadsOnceTheCameraIsAllowed() throws IOException {
        backend.signIn("asha@example.com", "9876543210");
        DashboardActivity dashboard = Screen.dashboard();
        Screen.menu(dashboard, "Virtual Beauty");
        VirtualIntroFragment intro = Screen.await(dashboard, VirtualIntroFragment.class);
        Backend.await(() -> Screen.find(intro.requireView(), "Try on lipstick") != null);
        Screen.tap(intro.requireView(), "Try on lipstick");
        StaticPageFragment tryOn = Screen.await(dashboard, StaticPageFragment.class);
        ShadowActivity.PermissionsRequest asked = shadowOf(dashboard).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        int[] answers = Arrays.stream(asked.requestedPermissions).mapToInt(dashboard::checkSelfPermission).toArray();
        dashboard.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, answers);
        Screen.idle(1);
        WebView live = tryOn.requireView().findViewById(R.id.webView);
        assertEquals("https://www.shop.example/mobiletrynowarvr/category/index/", shadowOf(live).getLastLoadedUrl());
    }

    /** An age of 0 is refused: no disclaimer, the age field takes the focus. */
    @Test
    public void skinAnalyserRefusesAnAgeOfZero() throws IOException {
        RegistrationFormBinding form = openTheSkinAnalyser(new DashboardActivity[1]);
        Dialog before = ShadowDialog.getLatestDialog();
        form.ageInput.setText("0");
        form.registerButton.performClick();
        Screen.idle(1);
        assertEquals(before, ShadowDialog.getLatestDialog());
        assertTrue(form.ageInput.isFocused());
    }
}
