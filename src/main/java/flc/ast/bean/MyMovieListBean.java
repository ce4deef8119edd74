/*
 * Mutable holder for a named movie list, made of an id, a display name and the list of StkResBean
 * items it contains.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

import java.util.List;

import stark.common.bean.StkResBean;

@Keep
public class MyMovieListBean {
    private String           id;
    private String           name;
    private List<StkResBean> listData;

    /**
     * The list reference is stored exactly as passed, so later changes to the caller's list show
     * through getListData(); null is accepted.
     */
    public MyMovieListBean(String id, String name, List<StkResBean> listData) {
        this.id = id;
        this.name = name;
        this.listData = listData;
    }

    public String getId() {
        return id;
    }

    public List<StkResBean> getListData() {
        return listData;
    }

    public String getName() {
        return name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setListData(List<StkResBean> listData) {
        this.listData = listData;
    }

    public void setName(String name) {
        this.name = name;
    }
}
