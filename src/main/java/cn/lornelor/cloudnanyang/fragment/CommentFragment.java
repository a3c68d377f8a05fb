/*
 * An empty subclass of the platform android.app.Fragment, declaring no members.
 */
package cn.lornelor.cloudnanyang.fragment;

import android.app.Fragment;

public class CommentFragment extends Fragment {

}
