/*
 * Describes one stored file: identifiers, name, location, type and creation or modification
 * details. Every field is private and reached only through a getter and setter that pass the value
 * through unchanged, with no checks or conversions. Several fields are typed Object rather than
 * String or a number, so whatever the populating code supplies is kept as-is, and callers must
 * check its runtime type before using it.
 */
package cn.lornelor.cloudnanyang.bean;

/**
 * Unlike most other beans in this package it does not implement Serializable, so Java
 * serialization of an instance fails as the class stands.
 */
public class FileBean {

    private String fileId;              //文件編號
    /**
     * Typed Object, so any value type can be stored here; getFileCode hands it back with no cast,
     * leaving the caller to test its type.
     */
    private Object fileCode;
    private String fileName;            //文件名稱
    private String fileSysId;           //系统ID
    private String fileModuleId;        //模块id
    private String fileRefId;
    private String filePath;            //文件路徑
    private String fileUrl;             //url
    private String fileType;            //文件类型
    private String fileExtraInfo;
    /**
     * Also an Object, so its concrete type is whatever the setter received; nothing converts it to
     * a time value.
     */
    private Object downloadTime;           //下载时间
    private Object seqNo;
    private Object createUser;
    /**
     * createTime is a String while modifyTime below is an Object, so the two timestamps cannot be
     * compared or formatted the same way without first checking modifyTime's type.
     */
    private String createTime;
    private String createIp;
    private Object modifyUser;
    private Object modifyTime;
    private Object modifyIp;
    /**
     * Like the other loosely typed fields, it stays null when never set.
     */
    private Object clientLicenseId;

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public Object getFileCode() {
        return fileCode;
    }

    public void setFileCode(Object fileCode) {
        this.fileCode = fileCode;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileSysId() {
        return fileSysId;
    }

    public void setFileSysId(String fileSysId) {
        this.fileSysId = fileSysId;
    }

    public String getFileModuleId() {
        return fileModuleId;
    }

    public void setFileModuleId(String fileModuleId) {
        this.fileModuleId = fileModuleId;
    }

    public String getFileRefId() {
        return fileRefId;
    }

    public void setFileRefId(String fileRefId) {
        this.fileRefId = fileRefId;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getFileExtraInfo() {
        return fileExtraInfo;
    }

    public void setFileExtraInfo(String fileExtraInfo) {
        this.fileExtraInfo = fileExtraInfo;
    }

    public Object getDownloadTime() {
        return downloadTime;
    }

    public void setDownloadTime(Object downloadTime) {
        this.downloadTime = downloadTime;
    }

    public Object getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(Object seqNo) {
        this.seqNo = seqNo;
    }

    public Object getCreateUser() {
        return createUser;
    }

    public void setCreateUser(Object createUser) {
        this.createUser = createUser;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateIp() {
        return createIp;
    }

    public void setCreateIp(String createIp) {
        this.createIp = createIp;
    }

    public Object getModifyUser() {
        return modifyUser;
    }

    public void setModifyUser(Object modifyUser) {
        this.modifyUser = modifyUser;
    }

    public Object getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(Object modifyTime) {
        this.modifyTime = modifyTime;
    }

    public Object getModifyIp() {
        return modifyIp;
    }

    public void setModifyIp(Object modifyIp) {
        this.modifyIp = modifyIp;
    }

    public Object getClientLicenseId() {
        return clientLicenseId;
    }

    public void setClientLicenseId(Object clientLicenseId) {
        this.clientLicenseId = clientLicenseId;
    }
}
