package app.remote.management;

/** serviceData of a DESTKNKEYCHANGE message. */
public class TokenReferenceData {
    public String provisionTokenReference;
}
