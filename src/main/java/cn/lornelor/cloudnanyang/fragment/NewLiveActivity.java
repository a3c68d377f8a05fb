/*
 * An empty AppCompatActivity with no behaviour of its own.
 */
package cn.lornelor.cloudnanyang.fragment;

import androidx.appcompat.app.AppCompatActivity;

public class NewLiveActivity extends AppCompatActivity {
}
