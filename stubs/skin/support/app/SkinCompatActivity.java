// Stand-in for skin-support's SkinCompatActivity: a plain AppCompatActivity, no skin inflater.
package skin.support.app;

import androidx.appcompat.app.AppCompatActivity;

public class SkinCompatActivity extends AppCompatActivity {
}
