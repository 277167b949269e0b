package callback;

/**
 * Actions of the plan summary popup on the plan it shows.
 */
public interface PlanListener {

    /**
     * Opens the plan in the create/edit form.
     */
    void editPlan();

    /**
     * Opens the plan's daily data.
     */
    void showDataDetail();

    /**
     * Opens the plan's daily star counts.
     */
    void showStarDetail();
}
