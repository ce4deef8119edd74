// Stand-in for the maker's stark.common.bean.StkTagResBean (written from the app's callers): one
// tag of the resource service (stark.common.api.StkResApi), filled by Gson from its catalog.
package stark.common.bean;

public class StkTagResBean {

    private String hashid;
    private String name;

    public String getHashid() {
        return hashid;
    }

    public String getName() {
        return name;
    }
}
