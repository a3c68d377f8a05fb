/*
 * An empty fragment built on the platform android.app.Fragment, not the AndroidX one.
 */
package cn.lornelor.cloudnanyang.fragment;

import android.app.Fragment;

public class ProgramFragment extends Fragment {
}
