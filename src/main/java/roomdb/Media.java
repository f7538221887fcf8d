/*
 * Maps one row of the media table to an object that Room builds through its single constructor,
 * matching parameters to columns by name. There are no setters, so values are fixed once
 * constructed. Text getters substitute an empty string for null, while numeric and boolean getters
 * return the raw field. The layout DAO's duration recalculation sums duration over rows sharing
 * layer_id and layout_id.
 */
package roomdb;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import valbetro.easysignage.shared;

@Entity(tableName = "media")
public class Media {

    /**
     * Primary key marked non-null, so each row needs a present, distinct id.
     */
    @ColumnInfo(name = "id")
    @PrimaryKey()
    @NonNull
    private String id;

    @ColumnInfo(name = "src")
    private String src;

    @ColumnInfo(name = "filename")
    private String filename;

    @ColumnInfo(name = "media_name")
    private String media_name;

    @ColumnInfo(name = "javascript")
    private String javascript;

    @ColumnInfo(name = "tags")
    private String tags;

    @ColumnInfo(name = "md5")
    private String md5;

    @ColumnInfo(name = "type")
    private String type;

    @ColumnInfo(name = "dataType")
    private String dataType;

    /**
     * Primitive long, so an absent value reads as 0; summed per layer when a layout's duration is
     * recalculated.
     */
    @ColumnInfo(name = "duration")
    private long duration;

    @ColumnInfo(name = "sort")
    private long sort;

    @ColumnInfo(name = "stretchToFit")
    private boolean stretchToFit;

    @ColumnInfo(name = "enable_proof_of_play")
    private boolean enable_proof_of_play;

    /**
     * Joined to the layer table's id by the layout duration query, which also filters on
     * layout_id.
     */
    @ColumnInfo(name="layer_id")
    private String layer_id;

    @ColumnInfo(name="layout_id")
    private String layout_id;

    @ColumnInfo(name="playlist_id")
    private String playlist_id;

    /**
     * Flag stored beside the four ttl_* strings, which are kept as text exactly as supplied with
     * no parsing or checking here.
     */
    @ColumnInfo(name="ttl")
    private boolean ttl;

    @ColumnInfo(name="ttl_start_date")
    private String ttl_start_date;

    @ColumnInfo(name="ttl_start_time")
    private String ttl_start_time;

    @ColumnInfo(name="ttl_end_date")
    private String ttl_end_date;

    @ColumnInfo(name="ttl_end_time")
    private String ttl_end_time;

    @ColumnInfo(name="attr_1")
    private String attr_1;

    @ColumnInfo(name="attr_2")
    private String attr_2;

    /**
     * Unlike the other attr_* columns this is a boolean, so its getter has no empty-string
     * fallback.
     */
    @ColumnInfo(name="attr_3")
    private boolean attr_3;

    @ColumnInfo(name="attr_4")
    private String attr_4;

    @ColumnInfo(name="attr_5")
    private String attr_5;

    @ColumnInfo(name="attr_6")
    private String attr_6;

    @ColumnInfo(name="attr_7")
    private String attr_7;

    @ColumnInfo(name="unit")
    private String unit;

    /**
     * Stores every argument as passed, nulls included; parameter names must keep matching the
     * fields for Room to map columns to them.
     */
    public Media(String id,String src,String filename,String media_name,String javascript,String tags,
                 String md5,String type,String dataType,long duration,long sort,boolean stretchToFit,
                 boolean enable_proof_of_play,String layer_id,String layout_id,String playlist_id,
                 String attr_1, String attr_2, boolean attr_3, String attr_4, String attr_5,
                 String attr_6, String attr_7, String unit,boolean ttl,String ttl_start_date,
                 String ttl_start_time, String ttl_end_date, String ttl_end_time){
        this.id=id;this.src=src;this.filename=filename;this.media_name=media_name;this.javascript=javascript;
        this.tags=tags;this.md5=md5;this.type=type;this.dataType=dataType;this.duration=duration;this.sort=sort;
        this.stretchToFit=stretchToFit;this.enable_proof_of_play=enable_proof_of_play;this.layer_id=layer_id;
        this.layout_id=layout_id;
        this.playlist_id=playlist_id;
        this.ttl=ttl;
        this.ttl_start_date=ttl_start_date;
        this.ttl_start_time=ttl_start_time;
        this.ttl_end_date=ttl_end_date;
        this.ttl_end_time=ttl_end_time;
        this.attr_1=attr_1;this.attr_2=attr_2;this.attr_3=attr_3;this.attr_4=attr_4;this.attr_5=attr_5;
        this.attr_6=attr_6;this.attr_7=attr_7;this.unit=unit;
    }

    /**
     * Returns "" instead of null; every text getter below repeats this pattern.
     */
    public String getId() { if(id==null) return ""; else return id; }
    public String getSrc() { if(src==null) return ""; else return src; }
    public String getFilename() { if(filename==null) return ""; else return filename; }
    public String getMedia_name() { if(media_name==null) return ""; else return media_name; }
    public String getJavascript() { if(javascript==null) return ""; else return javascript; }
    public String getTags() { if(tags==null) return ""; else return tags; }
    public String getMd5() { if(md5==null) return ""; else return md5; }
    public String getType() { if(type==null) return ""; else return type; }
    public String getDataType() { if(dataType==null) return ""; else return dataType; }
    /**
     * Primitive getters return the stored value directly; a duration of 0 can mean either no value
     * or an actual 0.
     */
    public long getDuration() { return duration; }
    public long getSort() { return sort; }
    public boolean getStretchToFit() { return stretchToFit; }
    public String getTtl_start_date() { if(ttl_start_date==null){return "";} else {return ttl_start_date;} }
    public String getTtl_start_time() { if(ttl_start_time==null){return "";} else {return ttl_start_time;} }
    public boolean getTtl() { return ttl; }
    public String getTtl_end_date() { if(ttl_end_date==null){return "";} else {return ttl_end_date;} }
    public String getTtl_end_time() { if(ttl_end_time==null){return "";} else {return ttl_end_time;} }
    public boolean isEnable_proof_of_play() { return enable_proof_of_play; }
    public String getLayer_id() { if(layer_id==null){return "";} else {return layer_id;} }
    public String getLayout_id() { if(layout_id==null){return "";} else {return layout_id;} }
    public String getPlaylist_id() { if(playlist_id==null){return "";} else{ return playlist_id; }}
    /**
     * Concatenates shared.main.localStorage with the filename with no separator added; when
     * filename is null, getFilename supplies "" and the result is localStorage alone.
     */
    public String getFullPath() {
        return shared.main.localStorage+getFilename();
    }
    public String getAttr_1() { if(attr_1==null){return "";} else {return attr_1;} }
    public String getAttr_2() { if(attr_2==null){return "";} else {return attr_2;} }
    public boolean getAttr_3() { return attr_3; }
    public String getAttr_4() { if(attr_4==null){return "";} else {return attr_4;} }
    public String getAttr_5() { if(attr_5==null){return "";} else {return attr_5;} }
    public String getAttr_6() { if(attr_6==null){return "";} else {return attr_6;} }
    public String getAttr_7() { if(attr_7==null){return "";} else {return attr_7;} }
    public String getUnit() { if(unit==null){return "";} else {return unit;} }
}
