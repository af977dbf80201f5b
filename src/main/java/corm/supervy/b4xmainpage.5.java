package corm.supervy;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.DateTime;
import b4a.example.flexgrid;

/**
 * Main page: holds the page's views and one resumable click handler per search or load button.
 * Each handler shows a progress dialog, queries getserverdata, fills a view from the returned rows
 * and hides the dialog.
 */
public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	/**
	 * Searches by the text in _txt_busquedacli_act and lists each row in _lv_clientes_act. Picking
	 * a row returns its Cod value.
	 */
	public static class ResumableSub_btn_busqueda_clicact_Click extends BA.ResumableSub {

		public ResumableSub_btn_busqueda_clicact_Click(corm.supervy.b4xmainpage parent) {
			this.parent = parent;
		}
		corm.supervy.b4xmainpage parent;
		corm.supervy.getserverdata _getdata = null;
		anywheresoftware.b4a.objects.collections.List _lista = null;
		anywheresoftware.b4a.objects.collections.List _ldata = null;
		int _i = 0;
		anywheresoftware.b4a.objects.collections.Map _m = null;

		@Override
		public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

			while (true) {
				switch (state) {
					case -1:
						return;

					case 0:
						this.state = 1;
						// The dialog cannot be cancelled by the user. It is hidden only in state
						// 4, once the loop has ended.
						parent.__c.ProgressDialogShow2(ba,BA.ObjectToCharSequence("Cargando..."),parent.__c.False);
						_getdata = new corm.supervy.getserverdata();
						_getdata._initialize(ba,parent,parent._s);
						_getdata._getcli(parent._txt_busquedacli_act.getText());
						// Waits for any "finishcli" event (the sender is null). The search and
						// load buttons for clients below also wait on "finishcli".
						parent.__c.WaitFor("finishcli", ba, this, null);
						this.state = 5;
						return;
					case 1:
						//for
						this.state = 4;
						step15 = 1;
						// Bound is size - 1, so an empty result gives limit -1. The loop body is
						// then skipped and state 4 still hides the dialog.
						limit15 = (int) (_lista.getSize()-1);
						_i = (int) (0) ;
						this.state = 6;
						if (true) break;
					case 3:
						this.state = 7;
						_m = new anywheresoftware.b4a.objects.collections.Map();
						// Each list element must be a java.util.Map. The new Map made on the line
						// above is replaced by a wrapper around that element.
						_m = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_ldata.Get(_i)));
						// First line reads "(Cod) Cliente", for example Cod 15 and Cliente "Ana"
						// give "(15) Ana". The second line shows Propietario, and the item's
						// return value is Cod.
						parent._lv_clientes_act.AddTwoLines2(BA.ObjectToCharSequence("("+BA.ObjectToString(_m.Get((Object)("Cod")))+") "+BA.ObjectToString(_m.Get((Object)("Cliente")))),BA.ObjectToCharSequence(_m.Get((Object)("Propietario"))),_m.Get((Object)("Cod")));
						if (true) break;

					case 4:
						this.state = -1;
						parent.__c.ProgressDialogHide();
						if (true) break;

					case 5:
						this.state = 1;
						// result[0] is the event's first parameter and is taken as the row list.
						_lista = (anywheresoftware.b4a.objects.collections.List) result[0];
						// Old rows are cleared only after the reply arrives, so the previous
						// results stay visible while waiting.
						parent._lv_clientes_act.Clear();
						parent._lv_clientes_act.setVisible(parent.__c.True);
						parent._btn_cedula.setVisible(parent.__c.False);
						parent._btn_enviar_act.setVisible(parent.__c.False);
						parent._btn_activo.setVisible(parent.__c.False);
						parent._lv_clientes_act.getTwoLinesLayout().Label.setTextSize((float) (12));
						parent._lv_clientes_act.getTwoLinesLayout().SecondLabel.setTextSize((float) (12));
						parent._lv_clientes_act.getTwoLinesLayout().SecondLabel.setTextColor(parent._xui.Color_Black);
						_ldata = new anywheresoftware.b4a.objects.collections.List();
						// _ldata is the same object as _lista. The List created on the line above
						// is discarded.
						_ldata = _lista;
						 if (true) break;
					case 6:
						//for
						this.state = 4;
						// step is always 1 here, so only the ascending test can pass.
						if ((step15 > 0 && _i <= limit15) || (step15 < 0 && _i >= limit15)) this.state = 3;
						if (true) break;
					case 7:
						//for
						this.state = 6;
						_i = ((int)(0 + _i + step15)) ;
						if (true) break;
				}
			}
		}
		/**
		 * Loop bound and step are fields, not locals, so they survive between resume calls.
		 */
		int limit15;
		int step15;
	}
/**
 * Searches with _txt_busqueda_deneg and lists each row in _lv_activos_deneg. Picking a row returns
 * its id value.
 */
public static class ResumableSub_btn_busqueda_deneg_Click extends BA.ResumableSub {

		public ResumableSub_btn_busqueda_deneg_Click(corm.supervy.b4xmainpage parent) {
			this.parent = parent;
		}
		corm.supervy.b4xmainpage parent;
		corm.supervy.getserverdata _getdata = null;
		anywheresoftware.b4a.objects.collections.List _lista = null;
		anywheresoftware.b4a.objects.collections.List _ldata = null;
		int _i = 0;
		anywheresoftware.b4a.objects.collections.Map _m = null;

		@Override
		public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

			while (true) {
				switch (state) {
					case -1:
						return;

					case 0:
						this.state = 1;
						parent.__c.ProgressDialogShow2(ba,BA.ObjectToCharSequence("Cargando..."),parent.__c.False);
						// Unlike the other searches, this list is cleared before the request, so
						// it is empty while waiting.
						parent._lv_activos_deneg.Clear();
						_getdata = new corm.supervy.getserverdata();
						_getdata._initialize(ba,parent,parent._s);
						_getdata._getactivosdene(parent._txt_busqueda_deneg.getText());
						parent.__c.WaitFor("finishactivosdene", ba, this, null);
						this.state = 5;
						return;
					case 1:
						//for
						this.state = 4;
						step12 = 1;
						limit12 = (int) (_lista.getSize()-1);
						_i = (int) (0) ;
						this.state = 6;
						if (true) break;
					case 3:
						this.state = 7;
						_m = new anywheresoftware.b4a.objects.collections.Map();
						_m = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_ldata.Get(_i)));
						// First line reads "(Serial) Cliente" and the second shows Marca. The
						// return value is id, not Serial.
						parent._lv_activos_deneg.AddTwoLines2(BA.ObjectToCharSequence("("+BA.ObjectToString(_m.Get((Object)("Serial")))+") "+BA.ObjectToString(_m.Get((Object)("Cliente")))),BA.ObjectToCharSequence(_m.Get((Object)("Marca"))),_m.Get((Object)("id")));
						if (true) break;

					case 4:
						this.state = -1;
						parent.__c.ProgressDialogHide();
						if (true) break;

					case 5:
						this.state = 1;
						_lista = (anywheresoftware.b4a.objects.collections.List) result[0];
						// Keeps the full row list on the page, so it is still there after this
						// handler ends.
						parent._ldeneg = _lista;
						parent._lv_activos_deneg.getTwoLinesLayout().Label.setTextSize((float) (12));
						parent._lv_activos_deneg.getTwoLinesLayout().SecondLabel.setTextSize((float) (12));
						parent._lv_activos_deneg.getTwoLinesLayout().SecondLabel.setTextColor(parent._xui.Color_Black);
						_ldata = new anywheresoftware.b4a.objects.collections.List();
						_ldata = _lista;
						 if (true) break;
					case 6:
						//for
						this.state = 4;
						if ((step12 > 0 && _i <= limit12) || (step12 < 0 && _i >= limit12)) this.state = 3;
						if (true) break;
					case 7:
						//for
						this.state = 6;
						_i = ((int)(0 + _i + step12)) ;
						if (true) break;
				}
			}
		}
		int limit12;
		int step12;
	}
/**
 * Same client search as the button above, but it reads _txt_busqueda_sol and fills
 * _lv_activos_sol.
 */
public static class ResumableSub_btn_busqueda_sol_Click extends BA.ResumableSub {

		public ResumableSub_btn_busqueda_sol_Click(corm.supervy.b4xmainpage parent) {
			this.parent = parent;
		}
		corm.supervy.b4xmainpage parent;
		corm.supervy.getserverdata _getdata = null;
		anywheresoftware.b4a.objects.collections.List _lista = null;
		anywheresoftware.b4a.objects.collections.List _ldata = null;
		int _i = 0;
		anywheresoftware.b4a.objects.collections.Map _m = null;

		@Override
		public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

			while (true) {
				switch (state) {
					case -1:
						return;

					case 0:
						this.state = 1;
						parent.__c.ProgressDialogShow2(ba,BA.ObjectToCharSequence("Cargando..."),parent.__c.False);
						_getdata = new corm.supervy.getserverdata();
						_getdata._initialize(ba,parent,parent._s);
						_getdata._getcli(parent._txt_busqueda_sol.getText());
						parent.__c.WaitFor("finishcli", ba, this, null);
						this.state = 5;
						return;
					case 1:
						//for
						this.state = 4;
						step12 = 1;
						limit12 = (int) (_lista.getSize()-1);
						_i = (int) (0) ;
						this.state = 6;
						if (true) break;
					case 3:
						this.state = 7;
						_m = new anywheresoftware.b4a.objects.collections.Map();
						_m = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_ldata.Get(_i)));
						parent._lv_activos_sol.AddTwoLines2(BA.ObjectToCharSequence("("+BA.ObjectToString(_m.Get((Object)("Cod")))+") "+BA.ObjectToString(_m.Get((Object)("Cliente")))),BA.ObjectToCharSequence(_m.Get((Object)("Propietario"))),_m.Get((Object)("Cod")));
						if (true) break;

					case 4:
						this.state = -1;
						parent.__c.ProgressDialogHide();
						if (true) break;

					case 5:
						this.state = 1;
						_lista = (anywheresoftware.b4a.objects.collections.List) result[0];
						parent._lv_activos_sol.Clear();
						parent._lv_activos_sol.setVisible(parent.__c.True);
						parent._lv_activos_sol.getTwoLinesLayout().Label.setTextSize((float) (12));
						parent._lv_activos_sol.getTwoLinesLayout().SecondLabel.setTextSize((float) (12));
						parent._lv_activos_sol.getTwoLinesLayout().SecondLabel.setTextColor(parent._xui.Color_Black);
						_ldata = new anywheresoftware.b4a.objects.collections.List();
						_ldata = _lista;
						 if (true) break;
					case 6:
						//for
						this.state = 4;
						if ((step12 > 0 && _i <= limit12) || (step12 < 0 && _i >= limit12)) this.state = 3;
						if (true) break;
					case 7:
						//for
						this.state = 6;
						_i = ((int)(0 + _i + step12)) ;
						if (true) break;
				}
			}
		}
		int limit12;
		int step12;
	}
/**
 * Loads the article whose code is in _txt_cod_articulo into the price fields, the checkbox and the
 * label.
 */
public static class ResumableSub_btn_cargar_art_Click extends BA.ResumableSub {

		public ResumableSub_btn_cargar_art_Click(corm.supervy.b4xmainpage parent) {
			this.parent = parent;
		}
		corm.supervy.b4xmainpage parent;
		corm.supervy.getserverdata _getdata = null;
		anywheresoftware.b4a.objects.collections.List _lista = null;
		anywheresoftware.b4a.objects.collections.List _ldata = null;
		int _i = 0;
		anywheresoftware.b4a.objects.collections.Map _m = null;

		@Override
		public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

			while (true) {
				switch (state) {
					case -1:
						return;

					case 0:
						this.state = 1;
						parent.__c.ProgressDialogShow2(ba,BA.ObjectToCharSequence("Cargando..."),parent.__c.False);
						_getdata = new corm.supervy.getserverdata();
						_getdata._initialize(ba,parent,parent._s);
						_getdata._getart(parent._txt_cod_articulo.getText());
						parent.__c.WaitFor("finishart", ba, this, null);
						this.state = 11;
						return;
					case 1:
						//for
						this.state = 10;
						step7 = 1;
						limit7 = (int) (_lista.getSize()-1);
						_i = (int) (0) ;
						this.state = 12;
						if (true) break;
					case 3:
						this.state = 4;
						_m = new anywheresoftware.b4a.objects.collections.Map();
						_m = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_ldata.Get(_i)));
						// Each row overwrites the five price fields, so with several rows the last
						// row's values remain.
						parent._txt_precio1.setText(BA.ObjectToCharSequence((_m.Get((Object)("Precio")))));
						parent._txt_precio2.setText(BA.ObjectToCharSequence((_m.Get((Object)("Precio2")))));
						parent._txt_precio3.setText(BA.ObjectToCharSequence((_m.Get((Object)("Precio3")))));
						parent._txt_precio4.setText(BA.ObjectToCharSequence((_m.Get((Object)("Precio4")))));
						parent._txt_precio5.setText(BA.ObjectToCharSequence((_m.Get((Object)("Precio5")))));
						 if (true) break;

					case 4:
						//if
						this.state = 9;
						// Activo must be present. Only a value equal to the String "1" checks the
						// box. Any other value, including a numeric 1, clears it.
						if ((_m.Get((Object)("Activo"))).equals((Object)("1"))) { 
							this.state = 6;
						}
						else {
							this.state = 8;
						}if (true) break;

					case 6:
						this.state = 9;
						parent._chk_activo.setChecked(parent.__c.True);
						if (true) break;

					case 8:
						this.state = 9;
						parent._chk_activo.setChecked(parent.__c.False);
						if (true) break;

					case 9:
						this.state = 13;
						parent._lb_articulo_admin.setText(BA.ObjectToCharSequence((_m.Get((Object)("Descripcion")))));
						// The tag holds the code as typed at the moment this row is shown, not any
						// code from the row itself.
						parent._lb_articulo_admin.setTag((Object)(parent._txt_cod_articulo.getText()));
						// The save button is shown and enabled only when at least one row came
						// back. With no rows the fields keep their earlier contents.
						parent._btn_guardar_articulo.setVisible(parent.__c.True);
						parent._btn_guardar_articulo.setEnabled(parent.__c.True);
						if (true) break;

					case 10:
						this.state = -1;
						parent.__c.ProgressDialogHide();
						if (true) break;

					case 11:
						this.state = 1;
						_lista = (anywheresoftware.b4a.objects.collections.List) result[0];
						_ldata = new anywheresoftware.b4a.objects.collections.List();
						_ldata = _lista;
						 if (true) break;
					case 12:
						//for
						this.state = 10;
						if ((step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7)) this.state = 3;
						if (true) break;
					case 13:
						//for
						this.state = 12;
						_i = ((int)(0 + _i + step7)) ;
						if (true) break;
				}
			}
		}
		int limit7;
		int step7;
	}
/**
 * Searches with _txt_cliente_cod and lists each match in _lv_busquedacli. Picking a row returns
 * its Cod value.
 */
public static class ResumableSub_btn_cargar_cli_Click extends BA.ResumableSub {

		public ResumableSub_btn_cargar_cli_Click(corm.supervy.b4xmainpage parent) {
			this.parent = parent;
		}
		corm.supervy.b4xmainpage parent;
		corm.supervy.getserverdata _getdata = null;
		anywheresoftware.b4a.objects.collections.List _lista = null;
		anywheresoftware.b4a.objects.collections.List _ldata = null;
		int _i = 0;
		anywheresoftware.b4a.objects.collections.Map _m = null;

		@Override
		public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

			while (true) {
				switch (state) {
					case -1:
						return;

					case 0:
						this.state = 1;
						parent.__c.ProgressDialogShow2(ba,BA.ObjectToCharSequence("Cargando..."),parent.__c.False);
						_getdata = new corm.supervy.getserverdata();
						_getdata._initialize(ba,parent,parent._s);
						_getdata._getcli(parent._txt_cliente_cod.getText());
						parent.__c.WaitFor("finishcli", ba, this, null);
						this.state = 5;
						return;
					case 1:
						//for
						this.state = 4;
						step12 = 1;
						limit12 = (int) (_lista.getSize()-1);
						_i = (int) (0) ;
						this.state = 6;
						if (true) break;
					case 3:
						this.state = 7;
						_m = new anywheresoftware.b4a.objects.collections.Map();
						_m = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_ldata.Get(_i)));
						parent._lv_busquedacli.AddTwoLines2(BA.ObjectToCharSequence("("+BA.ObjectToString(_m.Get((Object)("Cod")))+") "+BA.ObjectToString(_m.Get((Object)("Cliente")))),BA.ObjectToCharSequence(_m.Get((Object)("Propietario"))),_m.Get((Object)("Cod")));
						if (true) break;

					case 4:
						this.state = -1;
						// Clears _txt_busquedacli_act, the search box of the other client list,
						// not the box this search read.
						parent._txt_busquedacli_act.setText(BA.ObjectToCharSequence(""));
						parent.__c.ProgressDialogHide();
						if (true) break;

					case 5:
						this.state = 1;
						_lista = (anywheresoftware.b4a.objects.collections.List) result[0];
						parent._lv_busquedacli.Clear();
						parent._lv_busquedacli.setVisible(parent.__c.True);
						parent._lv_busquedacli.getTwoLinesLayout().Label.setTextSize((float) (12));
						parent._lv_busquedacli.getTwoLinesLayout().SecondLabel.setTextSize((float) (12));
						parent._lv_busquedacli.getTwoLinesLayout().SecondLabel.setTextColor(parent._xui.Color_Black);
						_ldata = new anywheresoftware.b4a.objects.collections.List();
						_ldata = _lista;
						 if (true) break;
					case 6:
						//for
						this.state = 4;
						if ((step12 > 0 && _i <= limit12) || (step12 < 0 && _i >= limit12)) this.state = 3;
						if (true) break;
					case 7:
						//for
						this.state = 6;
						_i = ((int)(0 + _i + step12)) ;
						if (true) break;
				}
			}
		}
		int limit12;
		int step12;
	}
/**
 * Reloads the permissions grid: one row per permission with Aprobar and Denegar cells.
 */
public static class ResumableSub_btn_cargar_permisos_Click extends BA.ResumableSub {

		public ResumableSub_btn_cargar_permisos_Click(corm.supervy.b4xmainpage parent) {
			this.parent = parent;
		}
		corm.supervy.b4xmainpage parent;
		corm.supervy.getserverdata _datap = null;
		anywheresoftware.b4a.objects.collections.List _lista = null;
		anywheresoftware.b4a.objects.collections.List _ldata = null;
		int _i = 0;
		anywheresoftware.b4a.objects.collections.Map _m = null;

		@Override
		public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

			while (true) {
				switch (state) {
					case -1:
						return;

					case 0:
						this.state = 1;
						parent.__c.ProgressDialogShow2(ba,BA.ObjectToCharSequence("Procesando..."),parent.__c.False);
						// Sets the date format for all later DateTime parsing and formatting in
						// the app, not just for this handler.
						DateTime.setDateFormat("yyyy-MM-dd");
						_datap = new corm.supervy.getserverdata();
						_datap._initialize(ba,parent,parent._s);
						_datap._getpermisos();
						parent.__c.WaitFor("finishpermisos", ba, this, null);
						this.state = 5;
						return;
					case 1:
						//for
						this.state = 4;
						step9 = 1;
						// Unlike the other loops, the bound comes from _ldata. It is the same list
						// as _lista, so the count is equal.
						limit9 = (int) (_ldata.getSize()-1);
						_i = (int) (0) ;
						this.state = 6;
						if (true) break;
					case 3:
						this.state = 7;
						_m = new anywheresoftware.b4a.objects.collections.Map();
						_m = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_ldata.Get(_i)));
						// Column order is cons, documento, tipo, ruta, razon, then the fixed texts
						// "Aprobar" and "Denegar". The grid's columns must match this order.
						parent._flexgridpermisos._addrow(new Object[]{_m.Get((Object)("cons")),_m.Get((Object)("documento")),_m.Get((Object)("tipo")),_m.Get((Object)("ruta")),_m.Get((Object)("razon")),"Aprobar","Denegar"},parent.__c.True);
						if (true) break;

					case 4:
						this.state = -1;
						parent.__c.ProgressDialogHide();
						if (true) break;

					case 5:
						this.state = 1;
						_lista = (anywheresoftware.b4a.objects.collections.List) result[0];
						_ldata = new anywheresoftware.b4a.objects.collections.List();
						_ldata = _lista;
						// Old rows are removed only after the reply arrives, just before the new
						// ones are added.
						parent._flexgridpermisos._clearrows();
						 if (true) break;
					case 6:
						//for
						this.state = 4;
						if ((step9 > 0 && _i <= limit9) || (step9 < 0 && _i >= limit9)) this.state = 3;
						if (true) break;
					case 7:
						//for
						this.state = 6;
						_i = ((int)(0 + _i + step9)) ;
						if (true) break;
				}
			}
		}
		int limit9;
		int step9;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Passed to every getserverdata instance these handlers create.
 */
public String _s = "";
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt_cod_articulo = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chk_activo = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt_precio5 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt_precio4 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt_precio3 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt_precio2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt_precio1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_guardar_articulo = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_articulo_admin = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt_cliente_cod = null;
public anywheresoftware.b4a.objects.ListViewWrapper _lv_busquedacli = null;
public flexgrid _flexgridpermisos = null;
public anywheresoftware.b4a.objects.ListViewWrapper _lv_clientes_act = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt_busquedacli_act = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_cedula = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_activo = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_enviar_act = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt_busqueda_deneg = null;
public anywheresoftware.b4a.objects.ListViewWrapper _lv_activos_deneg = null;
/**
 * Last result of the search in the list above _lv_activos_deneg. It is replaced on each search.
 */
public anywheresoftware.b4a.objects.collections.List _ldeneg = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt_busqueda_sol = null;
public anywheresoftware.b4a.objects.ListViewWrapper _lv_activos_sol = null;
}
