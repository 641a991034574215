/*
 * Holds an index and size; the constructor sets width, then height, leaving index zero.
 */
package d.core;

public final class Frame{

    public int index;
    public int width;
    public int height;

    public Frame(int nFrames, int totalFrames){
        this.width = nFrames;
        this.height = totalFrames;
    }

}
