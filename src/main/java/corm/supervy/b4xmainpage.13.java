package corm.supervy;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator{

public anywheresoftware.b4a.keywords.Common __c = null;
public corm.supervy.camex2 _cam = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_cedula = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_camera = null;
public int _mytaskindex = 0;
/**
 * Opens the camera, prepares the preview and reports failure with a toast. Each return after
 * WaitFor suspends the sub until "complete" fires, and it then resumes at the state set just
 * before.
 */
public static class ResumableSub_OpenCamera extends BA.ResumableSub {
public ResumableSub_OpenCamera(corm.supervy.b4xmainpage parent,boolean _front) {
this.parent = parent;
this._front = _front;
}
corm.supervy.b4xmainpage parent;
int _taskindex = 0;
boolean _success = false;
boolean _front;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent.__c.WaitFor("complete", ba, this, (Object)(parent._cam._opencamera(_front)));
this.state = 9;
return;
case 9:
this.state = 1;
_taskindex = (Integer) result[0];
;
if (true) break;

case 1:
//if
this.state = 4;
// A task index of zero or less means the camera did not open, so _success stays false and the
// failure toast is shown.
if (_taskindex>0) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// Stored so that later surface, preview and capture calls use the same camera task.
parent._mytaskindex = _taskindex;
parent.__c.WaitFor("complete", ba, this, (Object)(parent._preparesurface()));
this.state = 10;
return;
case 10:
this.state = 4;
_success = (Boolean) result[0];
;
 if (true) break;

case 4:
this.state = 5;
parent.__c.LogImpl("315794183","Start success: "+BA.ObjectToString(_success),0);
 if (true) break;

case 5:
//if
this.state = 8;
if (_success==parent.__c.False) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Failed to open camera"),parent.__c.True);
 if (true) break;

case 8:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
public static class ResumableSub_PrepareSurface extends BA.ResumableSub {
public ResumableSub_PrepareSurface(corm.supervy.b4xmainpage parent) {
this.parent = parent;
}
corm.supervy.b4xmainpage parent;
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
{
Common.ReturnFromResumableSub(this,null);return;}
case 0:
this.state = 1;
// The preview size must be set before the surface is prepared.
parent._cam._previewsize.Initialize((int) (1920),(int) (1080));
parent.__c.WaitFor("complete", ba, this, (Object)(parent._cam._preparesurface(parent._mytaskindex)));
this.state = 7;
return;
case 7:
this.state = 1;
_success = (Boolean) result[0];
;
if (true) break;

case 1:
//if
this.state = 6;
if (_success) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
parent._cam._startpreview(parent._mytaskindex,parent.__c.False);
 if (true) break;

case 6:
this.state = -1;
;
// The result goes to the caller waiting on "complete" in OpenCamera.
Common.ReturnFromResumableSub(this,(Object)(_success));
return;

            }
        }
    }
}
public static class ResumableSub_TakePicture extends BA.ResumableSub {
public ResumableSub_TakePicture(corm.supervy.b4xmainpage parent,String _name) {
this.parent = parent;
this._name = _name;
}
corm.supervy.b4xmainpage parent;
byte[] _data = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bb = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
String _name;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
//try
this.state = 18;
this.catchState = 11;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 11;
if (true) break;

case 4:
//if
// Tag "0": camera is open, so take the picture; otherwise reopen the camera
this.state = 9;
if ((parent._btn_cedula.getTag()).equals((Object)("0"))) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
parent.__c.WaitFor("complete", ba, this, (Object)(parent._cam._focusandtakepicture(parent._mytaskindex)));
this.state = 19;
return;
case 19:
this.state = 9;
_data = (byte[]) result[0];
;
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// The third argument keeps the aspect ratio within 800 x 600.
_b = parent._cam._datatobitmap(_data).Resize((float) (800),(float) (600),parent.__c.True);
parent._pnl_camera.RemoveAllViews();
_bb = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bb.Initialize((android.graphics.Bitmap)(_b.getObject()));
parent._pnl_camera.setBackground((android.graphics.drawable.Drawable)(_bb.getObject()));
// The camera is stopped so the panel keeps showing the captured still.
parent._cam._camera.Stop();
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// Append is false, so an existing file with this name is overwritten.
_out = parent.__c.File.OpenOutput(parent._gendir(),_name+".png",parent.__c.False);
_b.WriteToStream((java.io.OutputStream)(_out.getObject()),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"PNG"));
_out.Close();
// Tag "1" makes the next press reopen the camera.
parent._btn_cedula.setTag((Object)("1"));
parent.__c.Sleep(ba,this,(int) (1000));
this.state = 20;
return;
case 20:
this.state = 9;
;
 if (true) break;

case 8:
this.state = 9;
parent._opencamera(parent.__c.False);
// The tag is set before the camera has finished opening.
parent._btn_cedula.setTag((Object)("0"));
 if (true) break;

case 9:
this.state = 18;
;
if (true) break;

case 11:
this.state = 12;
// Resetting catchState lets an exception inside the handler propagate.
this.catchState = 0;
if (true) break;

case 12:
//if
this.state = 17;
if (parent._cam.IsInitialized()) { 
this.state = 14;
}else {
this.state = 16;
}if (true) break;

case 14:
this.state = 17;
;
 if (true) break;

case 16:
this.state = 17;
;
 if (true) break;

case 17:
this.state = 18;
;
 if (true) break;

case 18:
this.state = -1;
this.catchState = 0;
;
if (true) break;

            }
        }
        catch (Exception e) {
			// catchState 0 means no handler is active; otherwise control jumps to the handler
			// state.
			if (catchState == 0)
				throw e;
			else {
				state = catchState;
				ba.setLastException(e);
            }
        }
    }
}
}
}
