package cn.lornelor.cloudnanyang.bean;

/**
 * One entry of TagListBean.tagsList (answer of SAASNetworkService.getTags). No caller reads its fields.
 */
public class TagrulBean {
}
