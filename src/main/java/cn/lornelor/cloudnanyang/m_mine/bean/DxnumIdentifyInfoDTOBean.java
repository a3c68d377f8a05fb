/*
 * Holds only the verification status string, exposed read-only through getStatus.
 */
package cn.lornelor.cloudnanyang.m_mine.bean;

/** Identity verification request of an account; status "2" means waiting for review. */
public class DxnumIdentifyInfoDTOBean {
    private String status;

    public String getStatus() {
        return status;
    }
}
