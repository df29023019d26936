/*
 * Captures a preview photo with the camera, runs text recognition on it, and opens the image
 * translation screen with the recognised text as Intent.EXTRA_TEXT. The screen's only view is one
 * button. Its click launches the camera contract, and the result arrives in read. read shows a
 * progress dialog while recognition runs.
 */
package all.language.translator.hub.englishtoscotsgaelictranslator;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.Button;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import app.listeners.MultiTypeCallback;
import ocr.TextRecognizer;

/**
 * Takes a photo, reads its text on the device and opens the image screen with that text.
 */
public class CameraTranslateActivity extends AppCompatActivity {
    /**
     * Registered as a field initialiser so the launcher exists before the activity starts, as the
     * Activity Result API requires; a cancelled capture hands read a null bitmap.
     */
    final ActivityResultLauncher<Void> cameraLauncher = registerForActivityResult(
            new ActivityResultContracts.TakePicturePreview(), this::read);

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        Button camera = new Button(this);
        camera.setText(R.string.camera_translate);
        camera.setOnClickListener(v -> cameraLauncher.launch(null));
        setContentView(camera);
    }

    void read(Bitmap photo) {
        if (photo == null) {
            return;
        }
        // The success path dismisses this dialog itself, and the failure path passes it to
        // MultiTypeCallback.
        ProgressDialog progressDialog = ProgressDialog.show(this, null, getString(R.string.reading_text));
        TextRecognizer.process(photo).addOnSuccessListener(text -> {
            progressDialog.dismiss();
            startActivity(new Intent(this, ImageTranslateActivity.class).putExtra(Intent.EXTRA_TEXT, text));
        }).addOnFailureListener(new MultiTypeCallback(progressDialog, 0));
    }
}
