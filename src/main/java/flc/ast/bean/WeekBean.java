package flc.ast.bean;

/**
 * One day of the calendar strip: its day of month, its weekday label, and whether it is selected.
 */
public class WeekBean {
    private String date;
    private String week;
    /**
     * False until setSelected is called; the constructor does not set it.
     */
    private boolean selected;

    /**
     * date and week are stored as given, without parsing or checks.
     */
    public WeekBean(String date, String week) {
        this.date = date;
        this.week = week;
    }

    public String getDate() {
        return date;
    }

    public String getWeek() {
        return week;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
