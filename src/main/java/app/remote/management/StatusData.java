package app.remote.management;

/** serviceData of a DESTKNSTATUS message: the token and its new status. */
public class StatusData {
    public String provisionTokenReference;
    public String status;
}
