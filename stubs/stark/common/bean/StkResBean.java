// Stand-in for the maker's stark.common.bean.StkResBean (written from the app's callers): one
// resource of the resource service (stark.common.api.StkResApi), filled by Gson from its catalog;
// extra holds the parsed JSON object (e.g. actorList); selected is the app's own mark.
package stark.common.bean;

public class StkResBean {

    private String name;
    private String thumbUrl;
    private String url;
    private String desc;
    private int score_total;
    private int score_count;
    private Object extra;
    private boolean selected;

    public String getName() {
        return name;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getUrl() {
        return url;
    }

    public String getDesc() {
        return desc;
    }

    public int getScore_total() {
        return score_total;
    }

    public int getScore_count() {
        return score_count;
    }

    public Object getExtra() {
        return extra;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
