/*
 * Write-only request carrying one file URL; it has a setter but no getter.
 */
package cn.lornelor.cloudnanyang.bean.request;

public class CheckAudioRequest {

    private String fileUrl;

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
