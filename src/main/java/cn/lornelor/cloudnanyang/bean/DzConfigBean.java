/*
 * Carries a set of string-valued configuration entries as a serializable holder. Each private
 * field is read and written only through its own getter and setter, which store and return the
 * value unchanged. No field is validated, defaulted or derived from another, so any entry stays
 * null until its setter runs. The class keeps no state beyond its own fields.
 */
package cn.lornelor.cloudnanyang.bean;

import java.io.Serializable;

/**
 * Implementing Serializable lets an instance be written out and read back whole, so any field
 * added here must itself be serializable, which holds for String.
 */
public class DzConfigBean implements Serializable {


    private String ymkhn;
    private String zbhnflsqlt;
    private String dmlt;
    private String ygsnb;

    private String lylt;

    private String bdjmbp;

    private String mmpzzx;
    private String mmbl;
    private String nybl;

    private String ztnrgl;
    private String ksztzz;
    private String hyzmxsjb;

    private String rmtgg;
    private String rmthd;

    /**
     * Held as a string like the rest; nothing here parses it into a typed value, so callers
     * interpret its text themselves.
     */
    private String apppzzxcj;

    private String dxrx;
    private String httl;
    private String yjgl;

    /**
     * The three littleapp entries are marked as belonging to the mini program but are stored and
     * accessed exactly like the other fields.
     */
    private String littleappLyc;            //小程序
    private String littleappDxb;            //小程序
    private String littleappHyzm;           //小程序

    /**
     * Each accessor pair from here on is a plain pass-through. The setter assigns the argument,
     * null or empty included, and the getter returns that same reference.
     */
    public String getYmkhn() {
        return ymkhn;
    }

    public void setYmkhn(String ymkhn) {
        this.ymkhn = ymkhn;
    }

    public String getZbhnflsqlt() {
        return zbhnflsqlt;
    }

    public void setZbhnflsqlt(String zbhnflsqlt) {
        this.zbhnflsqlt = zbhnflsqlt;
    }

    public String getDmlt() {
        return dmlt;
    }

    public void setDmlt(String dmlt) {
        this.dmlt = dmlt;
    }

    public String getYgsnb() {
        return ygsnb;
    }

    public void setYgsnb(String ygsnb) {
        this.ygsnb = ygsnb;
    }

    public String getLylt() {
        return lylt;
    }

    public void setLylt(String lylt) {
        this.lylt = lylt;
    }

    public String getBdjmbp() {
        return bdjmbp;
    }

    public void setBdjmbp(String bdjmbp) {
        this.bdjmbp = bdjmbp;
    }

    public String getMmpzzx() {
        return mmpzzx;
    }

    public void setMmpzzx(String mmpzzx) {
        this.mmpzzx = mmpzzx;
    }

    public String getMmbl() {
        return mmbl;
    }

    public void setMmbl(String mmbl) {
        this.mmbl = mmbl;
    }

    public String getNybl() {
        return nybl;
    }

    public void setNybl(String nybl) {
        this.nybl = nybl;
    }

    public String getZtnrgl() {
        return ztnrgl;
    }

    public void setZtnrgl(String ztnrgl) {
        this.ztnrgl = ztnrgl;
    }

    public String getKsztzz() {
        return ksztzz;
    }

    public void setKsztzz(String ksztzz) {
        this.ksztzz = ksztzz;
    }

    public String getHyzmxsjb() {
        return hyzmxsjb;
    }

    public void setHyzmxsjb(String hyzmxsjb) {
        this.hyzmxsjb = hyzmxsjb;
    }

    public String getRmtgg() {
        return rmtgg;
    }

    public void setRmtgg(String rmtgg) {
        this.rmtgg = rmtgg;
    }

    public String getRmthd() {
        return rmthd;
    }

    public void setRmthd(String rmthd) {
        this.rmthd = rmthd;
    }

    public String getApppzzxcj() {
        return apppzzxcj;
    }

    public void setApppzzxcj(String apppzzxcj) {
        this.apppzzxcj = apppzzxcj;
    }

    public String getDxrx() {
        return dxrx;
    }

    public void setDxrx(String dxrx) {
        this.dxrx = dxrx;
    }

    public String getHttl() {
        return httl;
    }

    public void setHttl(String httl) {
        this.httl = httl;
    }

    public String getYjgl() {
        return yjgl;
    }

    public void setYjgl(String yjgl) {
        this.yjgl = yjgl;
    }

    public String getLittleappLyc() {
        return littleappLyc;
    }

    public void setLittleappLyc(String littleappLyc) {
        this.littleappLyc = littleappLyc;
    }

    public String getLittleappDxb() {
        return littleappDxb;
    }

    public void setLittleappDxb(String littleappDxb) {
        this.littleappDxb = littleappDxb;
    }

    public String getLittleappHyzm() {
        return littleappHyzm;
    }

    public void setLittleappHyzm(String littleappHyzm) {
        this.littleappHyzm = littleappHyzm;
    }
}
