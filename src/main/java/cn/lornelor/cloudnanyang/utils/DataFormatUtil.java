/*
 * Converts server response beans into the list types used elsewhere, producing one output object
 * per input element in the same order. A null or empty input gives a new empty list, never null,
 * so callers can iterate the result directly.
 */
package cn.lornelor.cloudnanyang.utils;

import cn.lornelor.cloudnanyang.bean.MatrixTypeBean;
import cn.lornelor.cloudnanyang.model.mybeans.OrginsCitysBean;
import cn.lornelor.cloudnanyang.model.mybeans.Origins;
import cn.lornelor.cloudnanyang.model.mybeans.OriginsBaseBean;

import java.util.ArrayList;
import java.util.List;

public class DataFormatUtil {

    /**
     * 矩阵数据转化
     */
    public static List<Origins.ResultBean> citysToOri(List<OrginsCitysBean.ResultBean.ListBean> cities) {
        List<Origins.ResultBean> resultBeans = new ArrayList<>();
        if (cities != null && cities.size() > 0) {
            for (OrginsCitysBean.ResultBean.ListBean city : cities) {
                Origins.ResultBean origin = new Origins.ResultBean();
                origin.setDictDetailId(city.getId());
                origin.setDictDetailName(city.getName());
                origin.setDictDetailRemark(city.getIconUrl());
                // Each city's id, name and icon URL go into the dict-detail fields. follow is an
                // int flag, and only exactly 1 counts as followed, so 0, 2 or -1 all give false.
                origin.setFollowFlag(city.getFollow() == 1);
                resultBeans.add(origin);
            }
        }

        return resultBeans;
    }


    public static List<MatrixTypeBean> oriToMatrix(List<OriginsBaseBean.ResultBean> list) {

        List<MatrixTypeBean> matrixTypeBeans = new ArrayList<>();

        if (list != null && list.size() > 0) {
            for (OriginsBaseBean.ResultBean reBean : list) {
                MatrixTypeBean matrixTypeBean = new MatrixTypeBean();
                // Each entry's items list becomes the matrix data, and its name and id become the
                // matrix name and id.
                matrixTypeBean.setData(reBean.getItems());
                matrixTypeBean.setSourceMatrixName(reBean.getName());
                matrixTypeBean.setSourceMatrixId(reBean.getId());
                matrixTypeBeans.add(matrixTypeBean);
            }
        }
        return matrixTypeBeans;

    }

}
