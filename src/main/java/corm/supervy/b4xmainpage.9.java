package corm.supervy;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import b4a.example.flexgrid;
import java.util.Arrays;

/**
 * Main page: grids for invoices, receivables, permissions and route log. Each grid click or load
 * runs as a resumable sub so the page can wait for server and dialog events without blocking.
 */
public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public Common __c = null;
	public String _s = "";
	public String _a = "";
	public B4XViewWrapper _root = null;
	public B4XViewWrapper.XUI _xui = null;
	public B4XViewWrapper _sp_ruta = null;
	public B4XViewWrapper _pn_data = null;
	public flexgrid _flexgrid1 = null;
	public flexgrid _flexgrid5 = null;
	public anotherdatepicker _adp1 = null;
	public flexgrid _flexgridcxc = null;
	public flexgrid _flexgriddetallefact = null;
	public b4xdialog _dialog = null;
	public Map _listvisit = null;
	public Map _listatend = null;
	public anotherdatepicker _anotherdatepicker1 = null;
	public B4XViewWrapper _p1 = null;
	public flexgrid _flexgridpermisos = null;

	/**
	 * Invoice grid click as a resumable state machine. Every click selects the row, and only
	 * column 8 goes on to load and show the invoice detail.
	 */
	public static class ResumableSub_FlexGrid1_CellClick extends BA.ResumableSub {
		int limit;
		int step;
		B4XViewWrapper _p = null;
		String _ff = "";
		getserverdata _getdata = null;
		List _lista = null;
		List _ldata = null;
		int _i = 0;
		Map _m = null;
		int _result = 0;
		b4xmainpage parent;
		int _row;
		int _col;

		public ResumableSub_FlexGrid1_CellClick(b4xmainpage parent, int row, int col) {
			this.parent = parent;
			_row = row;
			_col = col;
		}

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			// Each case sets the next state before acting. Returning after WaitFor suspends the
			// sub, and resume re-enters here with the event's arguments in result.
			while (true) {
				switch (state) {
					case -1:
						return;

					case 0:
						this.state = 1;
						this.parent._flexgrid1._selectrow(_row);
						continue;

					case 1:
						// Column 8 opens the invoice detail
						this.state = 12;
						if (_col == 8) {
							this.state = 3;
						}
						continue;

					case 3:
						this.state = 4;
						this.parent._dialog._initialize(ba, this.parent._root);
						_p = new B4XViewWrapper();
						_p = B4XViewWrapper.XUI.CreatePanel(ba, "");
						_p.SetLayoutAnimated(0, 0, 0, Common.DipToCurrent(350), Common.DipToCurrent(500));
						_p.LoadLayout("ly_detallefactura", ba);
						this.parent._dialog._showcustom(_p, "Salir", "", "");
						this.parent._flexgriddetallefact._setcolsname(new String[]{"Cod", "Articulo", "Cantidad",
								"Descuento", "Total"});
						this.parent._flexgriddetallefact._setcolswidth(new int[]{Common.DipToCurrent(100),
								Common.DipToCurrent(200), Common.DipToCurrent(100), Common.DipToCurrent(100),
								Common.DipToCurrent(100)});
						this.parent._flexgriddetallefact._setcolstype(new int[]{this.parent._flexgrid1._typestring,
								this.parent._flexgrid1._typestring, this.parent._flexgrid1._typestring});
						Common.ProgressDialogShow2(ba, BA.ObjectToCharSequence("Procesando..."), false);
						// Column 0 of the clicked row is the invoice key sent to the server.
						_ff = BA.ObjectToString(this.parent._flexgrid1._getcellvalue(_row, 0));
						_getdata = new getserverdata();
						_getdata._initialize(ba, this.parent, this.parent._s);
						_getdata._getdetallefactura(_ff);
						// Resumes in state 13 with result[0] holding the detail rows as a List of
						// maps.
						Common.WaitFor("finishdetalle", ba, this, null);
						this.state = 13;
						return;

					case 13:
						this.state = 4;
						_lista = (List) result[0];
						_ldata = new List();
						_ldata = _lista;
						this.parent._flexgriddetallefact._clearrows();
						continue;

					case 4:
						this.state = 7;
						this.step = 1;
						// An empty reply gives limit -1, so no rows are added and the dialog stays
						// empty.
						this.limit = _ldata.getSize() - 1;
						_i = 0;
						this.state = 14;
						continue;

					case 14:
						this.state = 7;
						if ((step > 0 && _i <= limit) || (step < 0 && _i >= limit)) {
							this.state = 6;
						}
						continue;

					case 15:
						this.state = 14;
						_i += step;
						continue;

					case 6:
						this.state = 15;
						_m = new Map();
						_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _ldata.Get(_i));
						// Discount and total show at least one integer digit and at most two
						// decimals, for example 3.456 becomes "3.46" and 0.5 stays "0.5".
						this.parent._flexgriddetallefact._addrow(new Object[]{_m.Get("Cod"), _m.Get("Articulo"),
								_m.Get("Cantidad"), Common.NumberFormat(BA.ObjectToNumber(_m.Get("Descuento")), 1, 2),
								Common.NumberFormat(BA.ObjectToNumber(_m.Get("Total")), 1, 2)}, true);
						continue;

					case 7:
						this.state = 8;
						// The progress dialog is hidden only after all detail rows are in the
						// grid. The sub then waits until the detail dialog is closed.
						Common.ProgressDialogHide();
						Common.WaitFor("complete", ba, this, null);
						this.state = 16;
						return;

					case 16:
						this.state = 8;
						_result = (Integer) result[0];
						continue;

					case 8:
						// -1 is the positive dialog response
						this.state = 11;
						if (_result == -1) {
							this.state = 10;
						}
						continue;

					case 10:
						this.state = 11;
						continue;

					case 11:
						this.state = 12;
						continue;

					case 12:
						this.state = -1;
						continue;

					default:
						continue;
				}
			}
		}
	}

	/**
	 * Receivables grid click. Only a user whose _a is "1" can change the column 5 date, and only
	 * after confirming the dialog.
	 */
	public static class ResumableSub_FlexGridCXC_CellClick extends BA.ResumableSub {
		String _v = "";
		String _d = "";
		int _result = 0;
		int _i = 0;
		getserverdata _getdata = null;
		b4xmainpage parent;
		int _row;
		int _col;

		public ResumableSub_FlexGridCXC_CellClick(b4xmainpage parent, int row, int col) {
			this.parent = parent;
			_row = row;
			_col = col;
		}

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				switch (state) {
					case -1:
						return;

					case 0:
						this.state = 1;
						continue;

					case 1:
						this.state = 12;
						// Any other _a value skips straight to the end, so the click does nothing.
						if (this.parent._a.equals("1")) {
							this.state = 3;
						}
						continue;

					case 3:
						this.state = 4;
						continue;

					case 4:
						// Column 5 holds the date that can be changed
						this.state = 11;
						if (_col == 5) {
							this.state = 6;
						}
						continue;

					case 6:
						this.state = 7;
						_v = BA.ObjectToString(this.parent._flexgridcxc._getcellvalue(_row, 5));
						// Column 3's date is kept as tick count text so it can be parsed back to a
						// number for the day difference.
						_d = BA.NumberToString(DateTime.DateParse(BA.ObjectToString(this.parent._flexgridcxc._getcellvalue(_row,
								3))));
						this.parent._dialog._initialize(ba, this.parent._root);
						this.parent._p1.SetLayoutAnimated(0, 0, 0, Common.DipToCurrent(350), Common.DipToCurrent(300));
						this.parent._dialog._putattop = false;
						// The object returned by _showcustom is passed as sender, so only this
						// dialog's completion resumes the sub.
						Common.WaitFor("complete", ba, this,
								this.parent._dialog._showcustom(this.parent._p1, "Cambiar", "Salir", ""));
						this.state = 13;
						return;

					case 13:
						this.state = 7;
						_result = (Integer) result[0];
						continue;

					case 7:
						// -1 is the positive dialog response
						this.state = 10;
						if (_result == -1) {
							this.state = 9;
						}
						continue;

					case 9:
						this.state = 10;
						_v = BA.NumberToString(DateTime.DateParse(_v));
						// Days between the picked date and the date in column 3 (ticks per day)
						_i = (int) ((this.parent._anotherdatepicker1._getdate() - Double.parseDouble(_d)) / 8.64E07);
						Common.ProgressDialogShow2(ba, BA.ObjectToCharSequence("Actualizando..."), false);
						_getdata = new getserverdata();
						_getdata._initialize(ba, this.parent, this.parent._s);
						_getdata._updatecxc(BA.ObjectToString(this.parent._flexgridcxc._getcellvalue(_row, 0)),
								BA.NumberToString(_i), DateTime.Date(this.parent._anotherdatepicker1._getdate()));
						// The grid cell shows the new date before the server reply is awaited.
						this.parent._flexgridcxc._setcellvalue(_row, 5,
								DateTime.Date(this.parent._anotherdatepicker1._getdate()));
						Common.WaitFor("finishupdatecxc", ba, this, null);
						this.state = 14;
						return;

					case 14:
						this.state = 10;
						Common.ProgressDialogHide();
						continue;

					case 10:
						this.state = 11;
						continue;

					case 11:
						this.state = 12;
						continue;

					case 12:
						this.state = -1;
						continue;

					default:
						continue;
				}
			}
		}
	}

	/**
	 * Permission grid click. Clicking column 5 or 6 asks for confirmation and then sends the
	 * decision for the row's column 0 key.
	 */
	public static class ResumableSub_FlexGridPermisos_CellClick extends BA.ResumableSub {
		String _msg = "";
		int _val = 0;
		int _result = 0;
		getserverdata _datap = null;
		b4xmainpage parent;
		int _row;
		int _col;

		public ResumableSub_FlexGridPermisos_CellClick(b4xmainpage parent, int row, int col) {
			this.parent = parent;
			_row = row;
			_col = col;
		}

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				switch (state) {
					case -1:
						return;

					case 0:
						this.state = 1;
						continue;

					case 1:
						// Column 5 approves, column 6 denies
						this.state = 14;
						// Clicks on other columns jump to the final state without a prompt.
						if (_col != 5 && _col != 6) {
							continue;
						}
						this.state = 3;
						continue;

					case 3:
						this.state = 4;
						_msg = "";
						_val = 0;
						continue;

					case 4:
						this.state = 9;
						if (_col == 6) {
							this.state = 6;
							continue;
						}
						this.state = 8;
						continue;

					case 6:
						this.state = 9;
						_msg = "Desea denegar este proceso de "
								+ BA.ObjectToString(this.parent._flexgridpermisos._getcellvalue(_row, 2))
								+ " - Documento "
								+ BA.ObjectToString(this.parent._flexgridpermisos._getcellvalue(_row, 1)) + " - ("
								+ BA.ObjectToString(this.parent._flexgridpermisos._getcellvalue(_row, 4)) + ") ?";
						// Code 2 is sent for a denial.
						_val = 2;
						continue;

					case 8:
						this.state = 9;
						_msg = "Desea aprobar este proceso de "
								+ BA.ObjectToString(this.parent._flexgridpermisos._getcellvalue(_row, 2))
								+ " - Documento "
								+ BA.ObjectToString(this.parent._flexgridpermisos._getcellvalue(_row, 1)) + " - ("
								+ BA.ObjectToString(this.parent._flexgridpermisos._getcellvalue(_row, 4)) + ") ?";
						// Code 1 is sent for an approval.
						_val = 1;
						continue;

					case 9:
						this.state = 10;
						Common.Msgbox2Async(BA.ObjectToCharSequence(_msg), BA.ObjectToCharSequence("Soporte"), "Si", "No", "",
								(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
										(Bitmap) Common.Null), ba, false);
						Common.WaitFor("msgbox_result", ba, this, null);
						this.state = 15;
						return;

					case 15:
						this.state = 10;
						_result = (Integer) result[0];
						continue;

					case 10:
						// -1 is the positive dialog response
						this.state = 13;
						if (_result == -1) {
							this.state = 12;
						}
						continue;

					case 12:
						this.state = 13;
						_datap = new getserverdata();
						_datap._initialize(ba, this.parent, this.parent._s);
						_datap._updatepermisos(BA.ObjectToString(this.parent._flexgridpermisos._getcellvalue(_row,
								0)), BA.NumberToString(_val));
						Common.WaitFor("finishuppermiso", ba, this, null);
						this.state = 16;
						return;

					case 16:
						this.state = 13;
						// The permission list is reloaded only after the server reports the update
						// finished, so the grid shows the stored state.
						this.parent._btn_cargar_permisos_click();
						continue;

					case 13:
						this.state = 14;
						continue;

					case 14:
						this.state = -1;
						continue;

					default:
						continue;
				}
			}
		}
	}

	/**
	 * Loads the route log for the selected route and date, fills flexgrid5 and rebuilds the visit
	 * and invoice maps.
	 */
	public static class ResumableSub_GetBitacora extends BA.ResumableSub {
		int limit;
		int step;
		getserverdata _getdata = null;
		List _lista = null;
		List _ldata = null;
		int _i = 0;
		Map _m = null;
		ButtonWrapper _btn_vermapa = null;
		String[] _data = null;
		b4xmainpage parent;

		public ResumableSub_GetBitacora(b4xmainpage parent) {
			this.parent = parent;
		}

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				switch (state) {
					case -1:
						break;

					case 0:
						this.state = 1;
						// Both maps are reset on every load, so they only hold entries for the
						// current route and date.
						this.parent._listvisit.Initialize();
						this.parent._listatend.Initialize();
						((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
								(ViewGroup) this.parent._pn_data.getObject())).Invalidate();
						_getdata = new getserverdata();
						_getdata._initialize(ba, this.parent, this.parent._s);
						// The route is the spinner's selected text and the date is the picker's
						// value formatted by DateTime.Date.
						_getdata._getbitacora(((SpinnerWrapper) AbsObjectWrapper.ConvertToWrapper(new SpinnerWrapper(),
								(SpinnerWrapper.B4ASpinner) this.parent._sp_ruta.getObject())).getSelectedItem(),
								DateTime.Date(this.parent._adp1._getdate()));
						Common.WaitFor("finishbitacora", ba, this, null);
						this.state = 16;
						break;

					case 16:
						this.state = 1;
						_lista = (List) result[0];
						_ldata = new List();
						_ldata = _lista;
						this.parent._flexgrid5._clearrows();
						continue;

					case 1:
						this.state = 15;
						this.step = 1;
						this.limit = _ldata.getSize() - 1;
						_i = 0;
						this.state = 17;
						continue;

					case 17:
						this.state = 15;
						if ((step > 0 && _i <= limit) || (step < 0 && _i >= limit)) {
							this.state = 3;
						}
						continue;

					case 18:
						this.state = 17;
						_i += step;
						continue;

					case 3:
						this.state = 4;
						_m = new Map();
						_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _ldata.Get(_i));
						_btn_vermapa = new ButtonWrapper();
						_btn_vermapa.Initialize(ba, "");
						// Holds the Lat and Lon of this entry as text.
						_data = new String[2];
						Arrays.fill(_data, "");
						_data[0] = BA.ObjectToString(_m.Get("Lat"));
						_data[1] = BA.ObjectToString(_m.Get("Lon"));
						continue;

					case 4:
						// Without a position the map button is hidden
						this.state = 7;
						if (!_m.Get("Lat").equals("") && !_m.Get("Lat").equals("0")) {
							continue;
						}
						this.state = 6;
						continue;

					case 6:
						this.state = 7;
						_btn_vermapa.setVisible(false);
						continue;

					case 7:
						this.state = 8;
						_btn_vermapa.setText(BA.ObjectToCharSequence("Ver Mapa"));
						continue;

					case 8:
						this.state = 11;
						if (_m.Get("Motivo").equals("Visita")) {
							this.state = 10;
						}
						continue;

					case 10:
						this.state = 11;
						// Keyed by Cod, so a repeated client code keeps only the last Hora.
						this.parent._listvisit.Put(_m.Get("Cod"), _m.Get("Hora"));
						continue;

					case 11:
						this.state = 14;
						if (_m.Get("Motivo").equals("Factura")) {
							this.state = 13;
						}
						continue;

					case 13:
						this.state = 14;
						this.parent._listatend.Put(_m.Get("Cod"), _m.Get("Hora"));
						continue;

					case 14:
						this.state = 18;
						this.parent._flexgrid5._addrow(new Object[]{_m.Get("Cliente"), _m.Get("Factura"), _m.Get("Motivo"),
								_m.Get("Hora"), _m.Get("Tipo"), _m.Get("Lat"), _m.Get("Lon"), "Ver Mapa"}, true);
						continue;

					case 15:
						this.state = -1;
						// CallSubDelayed runs Bitacora1 after the current event finishes, when
						// every row and both maps are filled.
						Common.CallSubDelayed(ba, this.parent, "Bitacora1");
						continue;

					default:
						continue;
				}
				return;
			}
		}
	}
}
