// Stand-in for skin-support's SkinCompatFragment: a plain AndroidX Fragment.
package skin.support.app;

import androidx.fragment.app.Fragment;

public class SkinCompatFragment extends Fragment {
}
