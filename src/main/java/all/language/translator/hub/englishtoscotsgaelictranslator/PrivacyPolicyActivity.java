/*
 * Displays the privacy policy string resource in a single TextView that is the whole content view,
 * with no layout file.
 */
package all.language.translator.hub.englishtoscotsgaelictranslator;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the privacy policy text.
 */
public class PrivacyPolicyActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView policy = new TextView(this);
        policy.setText(R.string.privacy_policy_text);
        setContentView(policy);
    }
}
