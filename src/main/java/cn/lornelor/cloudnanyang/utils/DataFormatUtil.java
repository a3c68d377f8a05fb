package cn.lornelor.cloudnanyang.utils;

import cn.lornelor.cloudnanyang.bean.MatrixTypeBean;
import cn.lornelor.cloudnanyang.model.mybeans.OrginsCitysBean;
import cn.lornelor.cloudnanyang.model.mybeans.Origins;
import cn.lornelor.cloudnanyang.model.mybeans.OriginsBaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts server beans into the shapes the list adapters use.
 */
public class DataFormatUtil {

    /**
     * 矩阵数据转化
     */
    public static List<Origins.ResultBean> citysToOri(List<OrginsCitysBean.ResultBean.ListBean> ori) {
        // A null or empty input returns an empty list, never null.
        List<Origins.ResultBean> resultBeans = new ArrayList<>();
        if (ori != null && ori.size() > 0) {
            for (OrginsCitysBean.ResultBean.ListBean resultBean : ori) {
                Origins.ResultBean resultBean1 = new Origins.ResultBean();
                resultBean1.setDictDetailId(resultBean.getId());
                resultBean1.setDictDetailName(resultBean.getName());
                // The icon URL is stored in the remark field.
                resultBean1.setDictDetailRemark(resultBean.getIconUrl());
                // Only follow == 1 counts as followed. Any other value maps to false.
                resultBean1.setFollowFlag(resultBean.getFollow() == 1);
                resultBeans.add(resultBean1);
            }
        }

        return resultBeans;
    }


    /**
     * One matrix entry is made for each source, with its items kept as the data. A null input
     * returns an empty list.
     */
    public static List<MatrixTypeBean> oriToMatrix(List<OriginsBaseBean.ResultBean> list) {

        List<MatrixTypeBean> matrixTypeBeans = new ArrayList<>();

        if (list != null && list.size() > 0) {
            for (OriginsBaseBean.ResultBean reBean : list) {
                MatrixTypeBean matrixTypeBean = new MatrixTypeBean();
                matrixTypeBean.setData(reBean.getItems());
                matrixTypeBean.setSourceMatrixName(reBean.getName());
                matrixTypeBean.setSourceMatrixId(reBean.getId());
                matrixTypeBeans.add(matrixTypeBean);
            }
        }
        return matrixTypeBeans;

    }

}
