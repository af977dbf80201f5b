// Stands in for the expression-evaluator class module (b4a.example.eval): the page only initialises it with its grid.
package b4a.example;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class eval extends B4AClass.ImplB4AClass {
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null)
            ba = new BA(_ba, this, null, "b4a.example.eval");
    }

    public String _initialize(BA _ba, flexgrid _fg) throws Exception {
        innerInitialize(_ba);
        return "";
    }
}
