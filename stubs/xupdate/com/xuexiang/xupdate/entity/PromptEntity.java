// Stand-in for XUpdate 2.x (com.xuexiang.xupdate, not served here): the settings an update's
// builder passes to the prompter.
package com.xuexiang.xupdate.entity;

public class PromptEntity {
    private float widthRatio = -1F;

    /** Share of the screen width the prompt may take, or -1 for the prompter's own choice. */
    public float getWidthRatio() {
        return widthRatio;
    }

    public PromptEntity setWidthRatio(float widthRatio) {
        this.widthRatio = widthRatio;
        return this;
    }
}
