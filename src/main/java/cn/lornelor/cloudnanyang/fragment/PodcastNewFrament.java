/*
 * An empty AndroidX Fragment that adds no behaviour of its own.
 */
package cn.lornelor.cloudnanyang.fragment;

import androidx.fragment.app.Fragment;

public class PodcastNewFrament extends Fragment {
}
