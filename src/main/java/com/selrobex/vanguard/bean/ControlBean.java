/*
 * Holds a control setup. Front and rear camera codes, a video definition and a video selection are
 * fixed when the object is built. Each of eight channels also has three mutable int values, named
 * O, C and CenterVal. The constructor takes all 28 values: the camera and video fields first, then
 * each channel's O, C and CenterVal, from one to eight. Getters and setters are listed
 * alphabetically by channel name, not by channel number.
 */
package com.selrobex.vanguard.bean;

public final class ControlBean {
    /**
     * The camera and video fields are final and have only getters; any value passed in, null
     * included, is kept as is.
     */
    private final String frontCameraCode;
    private final String rearCameraCode;
    private final int videoDefinition;
    private final String videoSelection;
    /**
     * Three values per channel. The single constructor assigns every one, so these 0 initialisers
     * are always replaced.
     */
    private int chOneO = 0;
    private int chOneC = 0;
    private int chOneCenterVal = 0;
    private int chTwoO = 0;
    private int chTwoC = 0;
    private int chTwoCenterVal = 0;
    private int chThreeO = 0;
    private int chThreeC = 0;
    private int chThreeCenterVal = 0;
    private int chFourO = 0;
    private int chFourC = 0;
    private int chFourCenterVal = 0;
    private int chFiveO = 0;
    private int chFiveC = 0;
    private int chFiveCenterVal = 0;
    private int chSixO = 0;
    private int chSixC = 0;
    private int chSixCenterVal = 0;
    private int chSevenO = 0;
    private int chSevenC = 0;
    private int chSevenCenterVal = 0;
    private int chEightO = 0;
    private int chEightC = 0;
    private int chEightCenterVal = 0;
    public static final int $stable = 8;

    /**
     * Argument order matters: many adjacent int parameters mean swapped channel values still
     * compile. For example, the fifth to seventh arguments fill chOneO, chOneC and chOneCenterVal,
     * and the last three fill chEightO, chEightC and chEightCenterVal.
     */
    public ControlBean(String frontCameraCode, String rearCameraCode, int videoDefinition, String videoSelection, int chOneO, int chOneC, int chOneCenterVal, int chTwoO, int chTwoC, int chTwoCenterVal, int chThreeO, int chThreeC, int chThreeCenterVal, int chFourO, int chFourC, int chFourCenterVal, int chFiveO, int chFiveC, int chFiveCenterVal, int chSixO, int chSixC, int chSixCenterVal, int chSevenO, int chSevenC, int chSevenCenterVal, int chEightO, int chEightC, int chEightCenterVal) {
        this.frontCameraCode = frontCameraCode;
        this.rearCameraCode = rearCameraCode;
        this.videoDefinition = videoDefinition;
        this.videoSelection = videoSelection;
        // Channel values are stored as given with no range check, so negative or very large ints
        // are kept.
        this.chOneO = chOneO;
        this.chOneC = chOneC;
        this.chOneCenterVal = chOneCenterVal;
        this.chTwoO = chTwoO;
        this.chTwoC = chTwoC;
        this.chTwoCenterVal = chTwoCenterVal;
        this.chThreeO = chThreeO;
        this.chThreeC = chThreeC;
        this.chThreeCenterVal = chThreeCenterVal;
        this.chFourO = chFourO;
        this.chFourC = chFourC;
        this.chFourCenterVal = chFourCenterVal;
        this.chFiveO = chFiveO;
        this.chFiveC = chFiveC;
        this.chFiveCenterVal = chFiveCenterVal;
        this.chSixO = chSixO;
        this.chSixC = chSixC;
        this.chSixCenterVal = chSixCenterVal;
        this.chSevenO = chSevenO;
        this.chSevenC = chSevenC;
        this.chSevenCenterVal = chSevenCenterVal;
        this.chEightO = chEightO;
        this.chEightC = chEightC;
        this.chEightCenterVal = chEightCenterVal;
    }

    /**
     * Getters return the stored ints unchanged, whether they came from the constructor or from a
     * later setter call.
     */
    public final int getChEightC() {
        return this.chEightC;
    }

    public final int getChEightCenterVal() {
        return this.chEightCenterVal;
    }

    public final int getChEightO() {
        return this.chEightO;
    }

    public final int getChFiveC() {
        return this.chFiveC;
    }

    public final int getChFiveCenterVal() {
        return this.chFiveCenterVal;
    }

    public final int getChFiveO() {
        return this.chFiveO;
    }

    public final int getChFourC() {
        return this.chFourC;
    }

    public final int getChFourCenterVal() {
        return this.chFourCenterVal;
    }

    public final int getChFourO() {
        return this.chFourO;
    }

    public final int getChOneC() {
        return this.chOneC;
    }

    public final int getChOneCenterVal() {
        return this.chOneCenterVal;
    }

    public final int getChOneO() {
        return this.chOneO;
    }

    public final int getChSevenC() {
        return this.chSevenC;
    }

    public final int getChSevenCenterVal() {
        return this.chSevenCenterVal;
    }

    public final int getChSevenO() {
        return this.chSevenO;
    }

    public final int getChSixC() {
        return this.chSixC;
    }

    public final int getChSixCenterVal() {
        return this.chSixCenterVal;
    }

    public final int getChSixO() {
        return this.chSixO;
    }

    public final int getChThreeC() {
        return this.chThreeC;
    }

    public final int getChThreeCenterVal() {
        return this.chThreeCenterVal;
    }

    public final int getChThreeO() {
        return this.chThreeO;
    }

    public final int getChTwoC() {
        return this.chTwoC;
    }

    public final int getChTwoCenterVal() {
        return this.chTwoCenterVal;
    }

    public final int getChTwoO() {
        return this.chTwoO;
    }

    /**
     * Camera codes and the video selection come back exactly as passed to the constructor, which
     * may be null.
     */
    public final String getFrontCameraCode() {
        return this.frontCameraCode;
    }

    public final String getRearCameraCode() {
        return this.rearCameraCode;
    }

    /**
     * The video definition is returned as the int given at construction, with no mapping or check.
     */
    public final int getVideoDefinition() {
        return this.videoDefinition;
    }

    public final String getVideoSelection() {
        return this.videoSelection;
    }

    /**
     * Only the channel values have setters; each writes its one field and accepts any int, while
     * the camera and video fields can't change after construction.
     */
    public final void setChEightC(int i) {
        this.chEightC = i;
    }

    public final void setChEightCenterVal(int i) {
        this.chEightCenterVal = i;
    }

    public final void setChEightO(int i) {
        this.chEightO = i;
    }

    public final void setChFiveC(int i) {
        this.chFiveC = i;
    }

    public final void setChFiveCenterVal(int i) {
        this.chFiveCenterVal = i;
    }

    public final void setChFiveO(int i) {
        this.chFiveO = i;
    }

    public final void setChFourC(int i) {
        this.chFourC = i;
    }

    public final void setChFourCenterVal(int i) {
        this.chFourCenterVal = i;
    }

    public final void setChFourO(int i) {
        this.chFourO = i;
    }

    public final void setChOneC(int i) {
        this.chOneC = i;
    }

    public final void setChOneCenterVal(int i) {
        this.chOneCenterVal = i;
    }

    public final void setChOneO(int i) {
        this.chOneO = i;
    }

    public final void setChSevenC(int i) {
        this.chSevenC = i;
    }

    public final void setChSevenCenterVal(int i) {
        this.chSevenCenterVal = i;
    }

    public final void setChSevenO(int i) {
        this.chSevenO = i;
    }

    public final void setChSixC(int i) {
        this.chSixC = i;
    }

    public final void setChSixCenterVal(int i) {
        this.chSixCenterVal = i;
    }

    public final void setChSixO(int i) {
        this.chSixO = i;
    }

    public final void setChThreeC(int i) {
        this.chThreeC = i;
    }

    public final void setChThreeCenterVal(int i) {
        this.chThreeCenterVal = i;
    }

    public final void setChThreeO(int i) {
        this.chThreeO = i;
    }

    public final void setChTwoC(int i) {
        this.chTwoC = i;
    }

    public final void setChTwoCenterVal(int i) {
        this.chTwoCenterVal = i;
    }

    public final void setChTwoO(int i) {
        this.chTwoO = i;
    }
}
