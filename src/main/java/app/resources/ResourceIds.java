/*
 * Holds three fixed integer resource ids as shared constants.
 */
package app.resources;

public final class ResourceIds {

    public final static int firstResId = 2131886377;
    public final static int secondResId = 2131886378;
    public final static int thirdResId = 2131886873;

}
