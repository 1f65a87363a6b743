/*
 * Declares twenty-one Label constants in an interface; as interface fields they are implicitly
 * public, static and final, so each is built once when the interface is initialized and then
 * shared by every class that reads or implements it.
 */
package app.constants2;

import wq.Label;

public interface Constants {
    //region placeholders
    Label placeholderA = new Label("");
    /**
     * Each field gets its own Label instance, so no two placeholders are the same object even
     * though all are built from the same argument.
     */
    Label placeholderB = new Label("");
    Label placeholderC = new Label("");
    Label placeholderD = new Label("");
    Label placeholderE = new Label("");
    Label placeholderF = new Label("");
    Label placeholderG = new Label("");
    Label placeholderH = new Label("");
    Label placeholderI = new Label("");
    Label placeholderJ = new Label("");
    Label placeholderK = new Label("");
    Label placeholderL = new Label("");
    Label placeholderM = new Label("");
    Label placeholderN = new Label("");
    Label placeholderO = new Label("");
    Label placeholderP = new Label("");
    Label placeholderQ = new Label("");
    Label placeholderR = new Label("");
    Label placeholderS = new Label("");
    Label placeholderT = new Label("");
    Label placeholderU = new Label("");
    //endregion

}
