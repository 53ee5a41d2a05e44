package oracle.sysman.vto.vtoz;

import java.awt.Container;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;

/**
 * Exemplar and AsmObjectGroup Attributes page.
 */

public class VtozExAttsPropertySheet extends VtozPropertySheet {

    /**
     * Create ASM attributes page for an object that can be exemplar set member.
     */
    public VtozExAttsPropertySheet(ImageLoader il) {
        super(il);
    }

    /**
     * Create ASM attributes page for an object that can be exemplar set member.
     */
    public VtozExAttsPropertySheet(VtozExemplar obj, ImageLoader il) {
        super(obj, il);
    }

    /**
     * Ensure ASM attributes TOP page is displayed.
     */
    protected void replacePages() {
        // Validating after the pages are replaced makes the container lay out again, so the new
        // page gets its size.
        super.replacePages();
        // fix size
        ((Container) this).validate();
    }

    /**
     * Read-only.  Exemplar attributes cannot be saved as they come to the
     * VTO in Read-only mode.
     */
    public boolean saveContents() {
        // Always reports success without saving anything, because these attributes are shown
        // read-only.
        return true;
    }
}
