// Stand-in for StateLayout's StateType (com.drake.statelayout), which no registry serves, under
// the name its callers import: the states a StateLayout can show.
package app.state;

public enum StateType {
    LOADING, EMPTY, ERROR, CONTENT
}
