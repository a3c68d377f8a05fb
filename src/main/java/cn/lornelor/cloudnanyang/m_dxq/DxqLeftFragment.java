package cn.lornelor.cloudnanyang.m_dxq;

/**
 * 首页左侧抽屉（圈子模块“功能键”打开，仅登录后）：列出我加入的圈子，点击进入圈子详情
 */
public class DxqLeftFragment extends DxqGzMineFragment {
}
