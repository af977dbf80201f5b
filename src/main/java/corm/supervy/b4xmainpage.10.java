package corm.supervy;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import b4a.example.flexgrid;

/**
 * Page that loads receivables, returns and expenses for the route picked in _sp_ruta and fills the
 * grids and summary labels. Each loader is a resumable sub, so the wait for the server does not
 * block the UI thread.
 */
public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public Common __c = null;
	public String _s="";
	public B4XViewWrapper.XUI _xui = null;
	public B4XViewWrapper _sp_ruta = null;
	public B4XViewWrapper _pn_data = null;
	public flexgrid _flexgrid2 = null;
	public flexgrid _flexgrid4 = null;
	public anotherdatepicker _adp1 = null;
	public double _totalgastos = 0.0;
	public double _totalnota = 0.0;
	public flexgrid _flexgridcxc = null;
	public LabelWrapper _lb_0a8 = null;
	public LabelWrapper _lb8a15 = null;
	public LabelWrapper _lb15a30 = null;
	public LabelWrapper _lb30a60 = null;
	public LabelWrapper _lb60plus = null;
	public LabelWrapper _lb_totalaldia = null;
	public LabelWrapper _vencidatotal = null;
	public LabelWrapper _lb_0a8c = null;
	public LabelWrapper _lb8a15c = null;
	public LabelWrapper _lb15a30c = null;
	public LabelWrapper _lb30a60c = null;
	public LabelWrapper _lb60plusc = null;
	public LabelWrapper _lb_vencidatotalc = null;
	public LabelWrapper _lb_totalaldiac = null;
	public LabelWrapper _lb_statscxc = null;
	public PanelWrapper _pn_backcxc = null;
	public PanelWrapper _pn_barcxc = null;
	public LabelWrapper _lbtotalcxc = null;
	public LabelWrapper _lbtotalcxcc = null;
	 
	/**
	 * State machine for GetCXC. State 0 sends the request and returns. The "finishcxc" event
	 * resumes it in state 35 with the list in result[0]. It then sorts every invoice into current
	 * or one of five overdue buckets, and finally writes counts and amounts to the labels.
	 */
	public static class ResumableSub_GetCXC extends BA.ResumableSub {
		public ResumableSub_GetCXC(b4xmainpage parent) {
			this.parent = parent;
		}
		b4xmainpage parent;
		int limit22;
		int step22;
		getserverdata _getdata = null;
		anywheresoftware.b4a.objects.collections.List _lista = null;
		anywheresoftware.b4a.objects.collections.List _ldata = null;
		int _plus0a8 = 0;
		int _plus8a15 = 0;
		int _plus15a30 = 0;
		int _plus30a60 = 0;
		int _plus60 = 0;
		double _plus0a8m = 0;
		double _plus8a15m = 0;
		double _plus15a30m = 0;
		double _plus30a60m = 0;
		double _plus60m = 0;
		double _vencidasm = 0;
		double _aldiam = 0;
		int _cvencidas = 0;
		long _deltav = 0L;
		int _diasv = 0;
		int _i = 0;
		anywheresoftware.b4a.objects.collections.Map _m = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
			switch (state) {
				case -1:
				return;

				case 0:
				this.state = 1;
				_getdata = new getserverdata();
				_getdata._initialize(ba,parent,parent._s);
				// The text of the selected route is the only filter sent for receivables; no date
				// is passed.
				_getdata._getcxc(((SpinnerWrapper) AbsObjectWrapper.ConvertToWrapper(new SpinnerWrapper(),
						(SpinnerWrapper.B4ASpinner) parent._sp_ruta.getObject())).getSelectedItem());
				// Wait For finishcxc(lista As List)
				parent.__c.WaitFor("finishcxc", ba, this, null);
				this.state = 35;
				return;

			case 1:
				// For i = 0 To l.Size - 1
				this.state = 34;
				this.step22 = 1;
				// An empty list gives a limit of -1, so the loop body never runs and only the
				// summary state executes.
				this.limit22 = (int) (_ldata.getSize()-1);
				_i = 0 ;
				this.state = 36;
				if (true) break;

			case 3:
				this.state = 4;
				_m = new anywheresoftware.b4a.objects.collections.Map();
				_m = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map) _ldata.Get(_i));
				// Rows are added in list order right after _clearrows, so grid row index equals
				// _i; the _setrowcustomize calls below rely on that.
				parent._flexgridcxc._addrow(new Object[]{(Object)(_m.Get((Object)("Factura"))),(Object)(_m.Get((Object)("Cliente"))),(Object)(_m.Get((Object)("Total"))),(Object)(_m.Get((Object)("Ingreso"))),(Object)(_m.Get((Object)("Plazo"))),(Object)(_m.Get((Object)("Vence")))},parent.__c.True);
				// Ticks elapsed since the due date; negative while the invoice is not yet due
				_deltav = parent.__c.DateTime.getNow()-parent.__c.DateTime.DateParse(BA.ObjectToString(_m.Get((Object)("Vence"))));
				if (true) break;

			case 4:
				this.state = 33;
				// Exactly zero ticks counts as overdue, not current.
				if (_deltav<0) { 
					this.state = 6;
				}
				else {
					this.state = 8;
				}
				if (true) break;

			case 6:
				this.state = 33;
				_aldiam = _aldiam+BA.ObjectToNumber(_m.Get((Object)("Total")));
				parent._flexgridcxc._setrowcustomize(_i,parent._xui.Color_ARGB((int) (255),(int) (42),(int) (140),(int) (55)),parent._xui.Color_White,parent._xui.CreateDefaultFont((float) (12)));
				if (true) break;

			case 8:
				this.state = 9;
				_vencidasm = _vencidasm+BA.ObjectToNumber(_m.Get((Object)("Total")));
				_cvencidas = (int) (_cvencidas+1);
				// Overdue days
				_diasv = (int) (_deltav/(double)parent.__c.DateTime.TicksPerDay);
				parent._flexgridcxc._setrowcustomize(_i,parent._xui.Color_ARGB((int) (255),(int) (238),(int) (14),(int) (52)),parent._xui.Color_White,parent._xui.CreateDefaultFont((float) (12)));
				if (true) break;

			case 9:
				this.state = 32;
				// Buckets are tested from the top down and each lower bound is exclusive: 61 days
				// and more is 60-plus, 31–60 is 30–60, 16–30 is 15–30, 9–15 is 8–15, and 0–8 is
				// 0–8. Exactly 60 days therefore falls in the 30–60 bucket.
				if (_diasv>60) { 
					this.state = 11;
				}
				else {
					this.state = 13;
				}
				if (true) break;

			case 11:
				this.state = 32;
				_plus60 = (int) (_plus60+1);
				_plus60m = _plus60m+BA.ObjectToNumber(_m.Get((Object)("Total")));
				if (true) break;

			case 13:
				this.state = 14;
				if (true) break;

			case 14:
				this.state = 31;
				if (_diasv>30) { 
					this.state = 16;
				}
				else {
					this.state = 18;
				}
				if (true) break;

			case 16:
				this.state = 31;
				_plus30a60 = (int) (_plus30a60+1);
				_plus30a60m = _plus30a60m+BA.ObjectToNumber(_m.Get((Object)("Total")));
				if (true) break;

			case 18:
				this.state = 19;
				if (true) break;

			case 19:
				this.state = 30;
				if (_diasv>15) { 
					this.state = 21;
				}
				else {
					this.state = 23;
				}
				if (true) break;

			case 21:
				this.state = 30;
				_plus15a30 = (int) (_plus15a30+1);
				_plus15a30m = _plus15a30m+BA.ObjectToNumber(_m.Get((Object)("Total")));
				if (true) break;

			case 23:
				this.state = 24;
				if (true) break;

			case 24:
				this.state = 29;
				if (_diasv>8) { 
					this.state = 26;
				}
				else {
					this.state = 28;
				}
				if (true) break;

			case 26:
				this.state = 29;
				_plus8a15 = (int) (_plus8a15+1);
				_plus8a15m = _plus8a15m+BA.ObjectToNumber(_m.Get((Object)("Total")));
				if (true) break;

			case 28:
				this.state = 29;
				_plus0a8 = (int) (_plus0a8+1);
				_plus0a8m = _plus0a8m+BA.ObjectToNumber(_m.Get((Object)("Total")));
				if (true) break;

			case 29:
				this.state = 30;
				if (true) break;

			case 30:
				this.state = 31;
				if (true) break;

			case 31:
				this.state = 32;
				if (true) break;

			case 32:
				this.state = 33;
				if (true) break;

			case 33:
				this.state = 37;
				if (true) break;

			case 34:
				this.state = -1;
				parent._lb_0a8.setText(BA.ObjectToCharSequence(parent.__c.NumberFormat(_plus0a8m,(int) (1),(int) (2))));
				parent._lb_0a8c.setText(BA.ObjectToCharSequence(_plus0a8));
				parent._lb60plus.setText(BA.ObjectToCharSequence(_plus60));
				parent._lb60plusc.setText(BA.ObjectToCharSequence(parent.__c.NumberFormat(_plus60m,(int) (1),(int) (2))));
				parent._lb30a60c.setText(BA.ObjectToCharSequence(_plus30a60));
				parent._lb30a60.setText(BA.ObjectToCharSequence(parent.__c.NumberFormat(_plus30a60m,(int) (1),(int) (2))));
				parent._lb15a30c.setText(BA.ObjectToCharSequence(_plus15a30));
				parent._lb15a30.setText(BA.ObjectToCharSequence(parent.__c.NumberFormat(_plus15a30m,(int) (1),(int) (2))));
				parent._lb8a15.setText(BA.ObjectToCharSequence(_plus8a15));
				parent._lb8a15c.setText(BA.ObjectToCharSequence(parent.__c.NumberFormat(_plus8a15m,(int) (1),(int) (2))));
				// Bar width proportional to the share of overdue invoices
				parent._pn_barcxc.setWidth((int) (parent._pn_backcxc.getWidth()*((double)_cvencidas/(double)_ldata.getSize())));
				// The percentage is truncated, so 1 overdue of 3 shows 33. An empty list shows 0
				// for the same NaN reason.
				parent._lb_statscxc.setText(BA.ObjectToCharSequence((int) (_cvencidas/(double)_ldata.getSize()*100)));
				parent._lb_totalaldiac.setText(BA.ObjectToCharSequence(_ldata.getSize()-_cvencidas));
				parent._lb_vencidatotalc.setText(BA.ObjectToCharSequence(_cvencidas));
				parent._lb_totalaldia.setText(BA.ObjectToCharSequence(parent.__c.NumberFormat(_aldiam,(int) (1),(int) (2))));
				parent._vencidatotal.setText(BA.ObjectToCharSequence(parent.__c.NumberFormat(_vencidasm,(int) (1),(int) (2))));
				parent._lbtotalcxc.setText(BA.ObjectToCharSequence(parent.__c.NumberFormat(_aldiam+_vencidasm,(int) (1),(int) (2))));
				parent._lbtotalcxcc.setText(BA.ObjectToCharSequence(_ldata.getSize()));
				// Queued only after every label is set, so CXC1 sees the final figures.
				parent.__c.CallSubDelayed(ba,parent,"CXC1");
				if (true) break;

			case 35:
				this.state = 1;
				_lista = (anywheresoftware.b4a.objects.collections.List) result[0];
				_ldata = new anywheresoftware.b4a.objects.collections.List();
				_ldata = _lista;
				// The grid is cleared before the loop so row indices restart at 0, and every
				// accumulator is zeroed for this response.
				parent._flexgridcxc._clearrows();
				_plus0a8 = (int) (0);
				_plus8a15 = (int) (0);
				_plus15a30 = (int) (0);
				_plus30a60 = (int) (0);
				_plus60 = (int) (0);
				_plus0a8m = 0;
				_plus8a15m = 0;
				_plus15a30m = 0;
				_plus30a60m = 0;
				_plus60m = 0;
				_vencidasm = _aldiam = 0;
				_cvencidas = (int) (0);
				_deltav = 0L;
				_diasv = (int) (0);
				if (true) break;

			case 36:
				this.state = 34;
				if (this.step22 > 0 && _i <= this.limit22 || this.step22 < 0 && _i >= this.limit22) {
					this.state = 3;
				}
				if (true) break;

			case 37:
				this.state = 36;
				_i += this.step22;
				if (true) break;
			}}
		}
	}
	/**
	 * State machine for GetDev. It uses the same request and wait pattern on "finishdev", filtered
	 * by route and by the date part of the _adp1 value. It fills _flexgrid2 and adds qualifying
	 * totals to _totalnota.
	 */
	public static class ResumableSub_GetDev extends BA.ResumableSub {
		public ResumableSub_GetDev(b4xmainpage parent) {
			this.parent = parent;
		}
		b4xmainpage parent;
		int limit8;
		int step8;
		getserverdata _getdata = null;
		anywheresoftware.b4a.objects.collections.List _lista = null;
		anywheresoftware.b4a.objects.collections.List _ldata = null;
		int _i = 0;
		anywheresoftware.b4a.objects.collections.Map _m = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
			switch (state) {
				case -1:
				return;

				case 0:
				this.state = 1;
				((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
						(ViewGroup) parent._pn_data.getObject())).Invalidate();
				_getdata = new getserverdata();
				_getdata._initialize(ba,parent,parent._s);
				_getdata._getdev(((SpinnerWrapper) AbsObjectWrapper.ConvertToWrapper(new SpinnerWrapper(),
						(SpinnerWrapper.B4ASpinner) parent._sp_ruta.getObject())).getSelectedItem(),parent.__c.DateTime.Date(parent._adp1._getdate()));
				// Wait For finishdev(lista As List)
				parent.__c.WaitFor("finishdev", ba, this, null);
				this.state = 9;
				return;

			case 1:
				// For i = 0 To l.Size - 1
				this.state = 8;
				this.step8 = 1;
				this.limit8 = (int) (_ldata.getSize()-1);
				_i = 0 ;
				this.state = 10;
				if (true) break;

			case 3:
				this.state = 4;
				_m = new anywheresoftware.b4a.objects.collections.Map();
				_m = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map) _ldata.Get(_i));
				parent._flexgrid2._addrow(new Object[]{(Object)(_m.Get((Object)("Factura"))),(Object)(_m.Get((Object)("Cliente"))),(Object)(parent.__c.NumberFormat(BA.ObjectToNumber(_m.Get((Object)("Descuento"))),(int) (1),(int) (2))),(Object)(parent.__c.NumberFormat(BA.ObjectToNumber(_m.Get((Object)("Total"))),(int) (1),(int) (2))),(Object)(_m.Get((Object)("Motivo"))),(Object)(_m.Get((Object)("HoraEntrda"))),(Object)(_m.Get((Object)("HoraSalida")))},parent.__c.True);
				if (true) break;

			case 4:
				// Cancellations and "Taco A Taco" returns are left out of the total
				this.state = 7;
				// Matching is exact and case-sensitive. A row with no "Motivo" makes Get return
				// null, and the equals call then throws.
				if (!_m.Get((Object)("Motivo")).equals((Object)("Anulacion")) && !_m.Get((Object)("Motivo")).equals((Object)("Taco A Taco"))) { 
					this.state = 6;
				}
				if (true) break;

			case 6:
				this.state = 7;
				// Adds onto the page field, which this routine never zeroes, so the sum starts
				// from whatever _totalnota already held.
				parent._totalnota = parent._totalnota+BA.ObjectToNumber(_m.Get((Object)("Total")));
				if (true) break;

			case 7:
				this.state = 11;
				if (true) break;

			case 8:
				this.state = -1;
				// Queued after the loop, so Dev1 runs with the grid filled and _totalnota
				// complete.
				parent.__c.CallSubDelayed(ba,parent,"Dev1");
				if (true) break;

			case 9:
				this.state = 1;
				_lista = (anywheresoftware.b4a.objects.collections.List) result[0];
				_ldata = new anywheresoftware.b4a.objects.collections.List();
				_ldata = _lista;
				parent._flexgrid2._clearrows();
				if (true) break;

			case 10:
				this.state = 8;
				if (this.step8 > 0 && _i <= this.limit8 || this.step8 < 0 && _i >= this.limit8) {
					this.state = 3;
				}
				if (true) break;

			case 11:
				this.state = 10;
				_i += this.step8;
				if (true) break;
			}}
		}
	}
	/**
	 * State machine for GetGastos. It uses the same request and wait pattern on "finishgastos",
	 * filtered by route and date. It fills _flexgrid4 and adds each "Monto" to _totalgastos.
	 */
	public static class ResumableSub_GetGastos extends BA.ResumableSub {
		public ResumableSub_GetGastos(b4xmainpage parent) {
			this.parent = parent;
		}
		b4xmainpage parent;
		int limit8;
		int step8;
		getserverdata _getdata = null;
		anywheresoftware.b4a.objects.collections.List _lista = null;
		anywheresoftware.b4a.objects.collections.List _ldata = null;
		int _i = 0;
		anywheresoftware.b4a.objects.collections.Map _m = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
			switch (state) {
				case -1:
				return;

				case 0:
				this.state = 1;
				((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
						(ViewGroup) parent._pn_data.getObject())).Invalidate();
				_getdata = new getserverdata();
				_getdata._initialize(ba,parent,parent._s);
				_getdata._getgastos(((SpinnerWrapper) AbsObjectWrapper.ConvertToWrapper(new SpinnerWrapper(),
						(SpinnerWrapper.B4ASpinner) parent._sp_ruta.getObject())).getSelectedItem(),parent.__c.DateTime.Date(parent._adp1._getdate()));
				// Wait For finishgastos(lista As List)
				parent.__c.WaitFor("finishgastos", ba, this, null);
				this.state = 5;
				return;

			case 1:
				// For i = 0 To l.Size - 1
				this.state = 4;
				this.step8 = 1;
				this.limit8 = (int) (_ldata.getSize()-1);
				_i = 0 ;
				this.state = 6;
				if (true) break;

			case 3:
				this.state = 7;
				_m = new anywheresoftware.b4a.objects.collections.Map();
				_m = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map) _ldata.Get(_i));
				// Amounts are shown with at least one integer digit and at most two decimals.
				parent._flexgrid4._addrow(new Object[]{(Object)(_m.Get((Object)("Factura"))),(Object)(_m.Get((Object)("Proveedor"))),(Object)(_m.Get((Object)("Detalle"))),(Object)(parent.__c.NumberFormat(BA.ObjectToNumber(_m.Get((Object)("Monto"))),(int) (1),(int) (2))),(Object)(_m.Get((Object)("Categoria")))},parent.__c.True);
				// Adds the raw numeric "Monto", not the rounded text shown in the grid.
				// _totalgastos is not zeroed here, so earlier values carry over.
				parent._totalgastos = parent._totalgastos+BA.ObjectToNumber(_m.Get((Object)("Monto")));
				if (true) break;

			case 4:
				this.state = -1;
				// Queued after the loop, so Gastos1 runs with every row added and the total
				// complete.
				parent.__c.CallSubDelayed(ba,parent,"Gastos1");
				if (true) break;

			case 5:
				this.state = 1;
				_lista = (anywheresoftware.b4a.objects.collections.List) result[0];
				_ldata = new anywheresoftware.b4a.objects.collections.List();
				_ldata = _lista;
				parent._flexgrid4._clearrows();
				if (true) break;

			case 6:
				this.state = 4;
				if (this.step8 > 0 && _i <= this.limit8 || this.step8 < 0 && _i >= this.limit8) {
					this.state = 3;
				}
				if (true) break;

			case 7:
				this.state = 6;
				_i += this.step8;
				if (true) break;
			}}
		}
	}
}
