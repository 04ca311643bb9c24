/*
 * Serializable data holder with nineteen fields, exposed only through plain getters and setters
 * with no logic. Every number and flag is boxed as Double, Integer or Boolean, so each can be null
 * when unset, and unboxing one, such as assigning getViews() to an int, throws
 * NullPointerException.
 */
package com.zenlavel.yunjiwan.entity;

import java.io.Serializable;
import java.util.List;

public class ResVerticalBean implements Serializable {

    /**
     * Kept as a Double, not an integer type, so any fractional part is preserved as given.
     */
    private Double atime;
    /**
     * Lists are stored and returned as the same reference, so changes made through a list returned
     * by getCid or getTag show up in this bean.
     */
    private List<String> cid;
    private Boolean cr;
    private String desc;
    private Integer favs;
    private String id;
    private String img;
    private Integer ncos;
    private String preview;
    private Integer rank;
    private String rule;
    private String store;
    /**
     * The underscored name is mirrored by getSource_type and setSource_type, so bean-style tools
     * see a property named source_type.
     */
    private String source_type;
    private String thumb;
    /**
     * Declared as List<?>, so elements come back untyped and callers must check or cast them;
     * setUrl accepts a list of any element type.
     */
    private List<?> url;
    private String wp;
    private Integer views;
    private List<String> tag;
    private Boolean xr;

    public Double getAtime() {
        return atime;
    }

    public List<String> getCid() {
        return cid;
    }

    public Boolean getCr() {
        return cr;
    }

    public String getDesc() {
        return desc;
    }

    public Integer getFavs() {
        return favs;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public Integer getNcos() {
        return ncos;
    }

    public String getPreview() {
        return preview;
    }

    public Integer getRank() {
        return rank;
    }

    public String getRule() {
        return rule;
    }

    public String getStore() {
        return store;
    }

    public String getSource_type() {
        return source_type;
    }

    public String getThumb() {
        return thumb;
    }

    public List<?> getUrl() {
        return url;
    }

    public String getWp() {
        return wp;
    }

    public Integer getViews() {
        return views;
    }

    public List<String> getTag() {
        return tag;
    }

    public Boolean getXr() {
        return xr;
    }

    public void setAtime(Double atime) {
        this.atime = atime;
    }

    public void setCid(List<String> cid) {
        this.cid = cid;
    }

    public void setCr(Boolean cr) {
        this.cr = cr;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setFavs(Integer favs) {
        this.favs = favs;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setNcos(Integer ncos) {
        this.ncos = ncos;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public void setSource_type(String source_type) {
        this.source_type = source_type;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setUrl(List<?> url) {
        this.url = url;
    }

    public void setWp(String wp) {
        this.wp = wp;
    }

    public void setViews(Integer views) {
        this.views = views;
    }

    public void setTag(List<String> tag) {
        this.tag = tag;
    }

    public void setXr(Boolean xr) {
        this.xr = xr;
    }
}
