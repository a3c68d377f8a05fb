/*
 * Empty AppCompatActivity subclass with no members or behaviour of its own.
 */
package cn.lornelor.cloudnanyang.activity;

import androidx.appcompat.app.AppCompatActivity;

public class NewVideoPlayerActivity extends AppCompatActivity {
}
