/*
 * Subclass of the push library's JCommonService that adds no members; all behavior comes from that
 * base service.
 */
package cn.lornelor.cloudnanyang.activity;

import cn.jpush.android.service.JCommonService;

public class JpushSer extends JCommonService {

}
