package corm.supervy;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import b4a.example.flexgrid;

public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public Common __c = null;
    public String _s = "";
    public B4XViewWrapper.XUI _xui = null;
    public B4XViewWrapper _sp_ruta = null;
    public B4XViewWrapper _pn_data = null;
    public graficosimple _graf = null;
    public flexgrid _flexgrid1 = null;
    public flexgrid _flexgrid3 = null;
    public anotherdatepicker _adp1 = null;
    public double _totalcobros = 0.0;
    public double _totalcredito = 0.0;
    public double _totalcontado = 0.0;
    public double _totalgastos = 0.0;
    public double _totalnota = 0.0;
    public LabelWrapper _lb_entregar = null;
    public LabelWrapper _lb_credito = null;
    public LabelWrapper _lb_gastos = null;
    public LabelWrapper _lb_notas = null;
    public LabelWrapper _lb_abonos = null;
    public LabelWrapper _lb_contado = null;
    public List _listventas = null;
    public boolean _isready = false;
    public Map _listvisit = null;
    public Map _listatend = null;
    public flexgrid _flexgridvisitas = null;

    // Requests the account movements of the selected route and day, fills flexGrid3 and sums the payments.
    public static class ResumableSub_GetMovCXC extends BA.ResumableSub {
        int limit8;
        int step8;
        getserverdata _getdata = null;
        List _lista = null;
        List _ldata = null;
        int _i = 0;
        Map _m = null;
        b4xmainpage parent;

        public ResumableSub_GetMovCXC(b4xmainpage parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        ((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                                (ViewGroup) parent._pn_data.getObject())).Invalidate();
                        _getdata = new getserverdata();
                        _getdata._initialize(ba, parent, parent._s);
                        String selectedItem = ((SpinnerWrapper) AbsObjectWrapper.ConvertToWrapper(new SpinnerWrapper(),
                                (SpinnerWrapper.B4ASpinner) parent._sp_ruta.getObject())).getSelectedItem();
                        // The route is the spinner's selected text and the date is sent as text in
                        // the current DateTime.DateFormat.
                        _getdata._getmovcxc(selectedItem, DateTime.Date(parent._adp1._getdate()));
                        // Resumes when finishmovcxc is raised; result[0] is read as a List whose
                        // items are maps, one per movement.
                        parent.__c.WaitFor("finishmovcxc", ba, this, null);
                        state = 5;
                        return;
                    case 5:
                        state = 1;
                        _lista = (List) result[0];
                        _ldata = _lista;
                        parent._flexgrid3._clearrows();
                        break;
                    case 1:
                        state = 4;
                        step8 = 1;
                        // For an empty list the limit is -1, so the loop body never runs and case
                        // 4 still signals MovCXC1, which keeps LoadAll from stalling.
                        limit8 = _ldata.getSize() - 1;
                        _i = 0;
                        state = 6;
                        break;
                    case 6:
                        state = 4;
                        if (step8 > 0 && _i <= limit8 || step8 < 0 && _i >= limit8) {
                            state = 3;
                        }
                        break;
                    case 3:
                        state = 7;
                        _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _ldata.Get(_i));
                        // NumberFormat with 1 and 2 keeps at least one integer digit and at most
                        // two decimals, e.g. 1234.5 becomes "1,234.5" and 0.456 becomes "0.46".
                        parent._flexgrid3._addrow(new Object[]{_m.Get("Factura"), _m.Get("Recibo"), _m.Get("Cliente"),
                                parent.__c.NumberFormat(BA.ObjectToNumber(_m.Get("Monto")), 1, 2),
                                parent.__c.NumberFormat(BA.ObjectToNumber(_m.Get("Abono")), 1, 2),
                                parent.__c.NumberFormat(BA.ObjectToNumber(_m.Get("Saldo")), 1, 2),
                                _m.Get("Tipo_pago"), _m.Get("Descripcion")}, true);
                        // Only Abono goes into the payment total; Monto and Saldo are shown but
                        // not summed.
                        parent._totalcobros += BA.ObjectToNumber(_m.Get("Abono"));
                        break;
                    case 7:
                        state = 6;
                        _i += step8;
                        break;
                    case 4:
                        state = -1;
                        // LoadAll waits for this as movcxc1; B4A sub names are not case-sensitive.
                        parent.__c.CallSubDelayed(ba, parent, "MovCXC1");
                        break;
                }
            }
        }
    }

    // Requests the sales of the selected route and day, fills flexGrid1 and sums credit and cash totals.
    public static class ResumableSub_GetVentas extends BA.ResumableSub {
        int limit9;
        int step9;
        getserverdata _getdata = null;
        List _lista = null;
        List _ldata = null;
        int _i = 0;
        Map _m = null;
        b4xmainpage parent;

        public ResumableSub_GetVentas(b4xmainpage parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        ((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                                (ViewGroup) parent._pn_data.getObject())).Invalidate();
                        _getdata = new getserverdata();
                        _getdata._initialize(ba, parent, parent._s);
                        String selectedItem = ((SpinnerWrapper) AbsObjectWrapper.ConvertToWrapper(new SpinnerWrapper(),
                                (SpinnerWrapper.B4ASpinner) parent._sp_ruta.getObject())).getSelectedItem();
                        _getdata._getventas(selectedItem, DateTime.Date(parent._adp1._getdate()));
                        parent.__c.WaitFor("finishventas", ba, this, null);
                        state = 23;
                        return;
                    case 23:
                        state = 1;
                        _lista = (List) result[0];
                        _ldata = _lista;
                        // The page keeps the same list the grid was filled from.
                        parent._listventas = _ldata;
                        parent._flexgrid1._clearrows();
                        break;
                    case 1:
                        state = 22;
                        step9 = 1;
                        // For an empty list the limit is -1, so no rows are added and Ventas1 is
                        // still signalled.
                        limit9 = _ldata.getSize() - 1;
                        _i = 0;
                        state = 24;
                        break;
                    case 24:
                        state = 22;
                        if (step9 > 0 && _i <= limit9 || step9 < 0 && _i >= limit9) {
                            state = 3;
                        }
                        break;
                    case 3:
                        state = 4;
                        _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _ldata.Get(_i));
                        break;
                    case 4:
                        state = 21;
                        // Cancelled invoices go to case 20 and add nothing to either total.
                        if (!_m.Get("Estado").equals("Anulada")) {
                            state = 6;
                        } else {
                            state = 20;
                        }
                        break;
                    case 6:
                        state = 7;
                        break;
                    case 7:
                        state = 18;
                        // Only Credito counts as credit; Proforma, Efectivo, Preventa and Contado
                        // all add to cash. Any other value matches no case, so the state stays 18:
                        // the row is still shown but counts in neither total.
                        switch (BA.switchObjectToInt(_m.Get("Tipo_pago"), "Credito", "Proforma", "Efectivo",
                                "Preventa", "Contado")) {
                            case 0:
                                state = 9;
                                break;
                            case 1:
                                state = 11;
                                break;
                            case 2:
                                state = 13;
                                break;
                            case 3:
                                state = 15;
                                break;
                            case 4:
                                state = 17;
                                break;
                        }
                        break;
                    case 9:
                        state = 18;
                        parent._totalcredito += BA.ObjectToNumber(_m.Get("Total"));
                        break;
                    case 11:
                        state = 18;
                        parent._totalcontado += BA.ObjectToNumber(_m.Get("Total"));
                        break;
                    case 13:
                        state = 18;
                        parent._totalcontado += BA.ObjectToNumber(_m.Get("Total"));
                        break;
                    case 15:
                        state = 18;
                        parent._totalcontado += BA.ObjectToNumber(_m.Get("Total"));
                        break;
                    case 17:
                        state = 18;
                        parent._totalcontado += BA.ObjectToNumber(_m.Get("Total"));
                        break;
                    case 18:
                        state = 21;
                        // Normal rows have nine cells, the last being the text "Ver Detalle";
                        // cancelled rows have eight.
                        parent._flexgrid1._addrow(new Object[]{_m.Get("Factura"), _m.Get("Cliente"),
                                parent.__c.NumberFormat(BA.ObjectToNumber(_m.Get("Descuento")), 1, 2),
                                parent.__c.NumberFormat(BA.ObjectToNumber(_m.Get("Total")), 1, 2),
                                _m.Get("Tipo_pago"),
                                parent.__c.NumberFormat(BA.ObjectToNumber(_m.Get("Nota_credito")), 1, 2),
                                _m.Get("HoraEntrda"), _m.Get("HoraSalida"), "Ver Detalle"}, true);
                        break;
                    case 20:
                        state = 21;
                        // Cancelled invoices get zero amounts and a red row.
                        parent._flexgrid1._addrow(new Object[]{_m.Get("Factura"), _m.Get("Cliente"), 0, 0, "Anulada", 0,
                                _m.Get("HoraEntrda"), _m.Get("HoraSalida")}, true);
                        // _i serves as both list index and row index, which holds only because
                        // every item, cancelled or not, adds exactly one row after the grid is
                        // cleared. A path that skips a row would move the red colour onto the
                        // wrong line.
                        parent._flexgrid1._setrowcustomize(_i, B4XViewWrapper.XUI.Color_Red,
                                B4XViewWrapper.XUI.Color_White, B4XViewWrapper.XUI.CreateDefaultFont(12.0F));
                        break;
                    case 21:
                        state = 25;
                        break;
                    case 25:
                        state = 24;
                        _i += step9;
                        break;
                    case 22:
                        state = -1;
                        // LoadAll waits for this as ventas1.
                        parent.__c.CallSubDelayed(ba, parent, "Ventas1");
                        break;
                }
            }
        }
    }

    // Requests the customers to visit on the selected route and weekday and marks visited or invoiced ones.
    public static class ResumableSub_GetVisitas extends BA.ResumableSub {
        int limit9;
        int step9;
        getserverdata _getdata = null;
        List _lista = null;
        List _ldata = null;
        String _motivo = "";
        String _hora = "";
        int _i = 0;
        Map _m = null;
        b4xmainpage parent;

        public ResumableSub_GetVisitas(b4xmainpage parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        _getdata = new getserverdata();
                        _getdata._initialize(ba, parent, parent._s);
                        String selectedItem = ((SpinnerWrapper) AbsObjectWrapper.ConvertToWrapper(new SpinnerWrapper(),
                                (SpinnerWrapper.B4ASpinner) parent._sp_ruta.getObject())).getSelectedItem();
                        _getdata._getvisitas(selectedItem,
                                BA.NumberToString(DateTime.GetDayOfWeek(parent._adp1._getdate())));
                        parent.__c.WaitFor("finishvisitas", ba, this, null);
                        state = 16;
                        return;
                    case 16:
                        state = 1;
                        _lista = (List) result[0];
                        _ldata = _lista;
                        parent._flexgridvisitas._clearrows();
                        _motivo = "";
                        _hora = "";
                        break;
                    case 1:
                        state = 15;
                        step9 = 1;
                        // For an empty list the loop body never runs and Visitas1 is still
                        // signalled.
                        limit9 = _ldata.getSize() - 1;
                        _i = 0;
                        state = 17;
                        break;
                    case 17:
                        state = 15;
                        if (step9 > 0 && _i <= limit9 || step9 < 0 && _i >= limit9) {
                            state = 3;
                        }
                        break;
                    case 3:
                        state = 4;
                        _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _ldata.Get(_i));
                        // Reset for each customer so the status and time of the previous one do
                        // not carry over.
                        _motivo = "No Visitado";
                        _hora = "";
                        break;
                    case 4:
                        state = 7;
                        // Both maps are keyed by the customer's Cod value; the mapped value is
                        // shown as the time.
                        if (parent._listvisit.ContainsKey(_m.Get("Cod"))) {
                            state = 6;
                        }
                        break;
                    case 6:
                        state = 7;
                        _motivo = "Visita";
                        _hora = BA.ObjectToString(parent._listvisit.Get(_m.Get("Cod")));
                        break;
                    case 7:
                        state = 10;
                        // Checked after the visit map, so an invoice wins: a customer found in
                        // both maps shows "Factura" with the invoice time.
                        if (parent._listatend.ContainsKey(_m.Get("Cod"))) {
                            state = 9;
                        }
                        break;
                    case 9:
                        state = 10;
                        _motivo = "Factura";
                        _hora = BA.ObjectToString(parent._listatend.Get(_m.Get("Cod")));
                        break;
                    case 10:
                        state = 11;
                        parent._flexgridvisitas._addrow(new Object[]{_m.Get("Cod"), _m.Get("Cliente"),
                                _m.Get("Telefono"), _motivo, _hora, _m.Get("Secuencia")}, true);
                        break;
                    case 11:
                        state = 14;
                        // Only customers found in neither map stay "No Visitado" and get a red
                        // row.
                        if (_motivo.equals("No Visitado")) {
                            state = 13;
                        }
                        break;
                    case 13:
                        state = 14;
                        // Same rule as in GetVentas: one row per item, so _i matches the row just
                        // added.
                        parent._flexgridvisitas._setrowcustomize(_i, B4XViewWrapper.XUI.Color_Red,
                                B4XViewWrapper.XUI.Color_White, B4XViewWrapper.XUI.CreateDefaultFont(12.0F));
                        break;
                    case 14:
                        state = 18;
                        break;
                    case 18:
                        state = 17;
                        _i += step9;
                        break;
                    case 15:
                        state = -1;
                        // LoadAll does not wait for this event; it is raised for whichever sub
                        // waits on visitas1.
                        parent.__c.CallSubDelayed(ba, parent, "Visitas1");
                        break;
                }
            }
        }
    }

/**
 * Runs the six loads one after another and writes the summary labels only after all of them,
 * because the labels read totals that each load adds to.
 */
public static class ResumableSub_LoadAll extends BA.ResumableSub {
public ResumableSub_LoadAll(corm.supervy.b4xmainpage parent) {
this.parent = parent;
}
corm.supervy.b4xmainpage parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Totals are reset here and nowhere else; the Get subs only add to them, so running a load outside
// this sub adds its amounts on top of the previous figures.
parent._totalcobros = BA.numberCast(double.class, 0);
parent._totalcredito = BA.numberCast(double.class, 0);
parent._totalcontado = BA.numberCast(double.class, 0);
parent._totalgastos = BA.numberCast(double.class, 0);
parent._totalnota = BA.numberCast(double.class, 0);
parent._flexgridvisitas._clearrows();
if (true) break;

case 1:
this.state = 4;
// When the page is not ready the loads are skipped, and case 4 still writes the labels with the
// zeroed totals.
if (parent._isready) { 
this.state = 3;
}if (true) break;

case 3:
// Loads each data set in turn, waiting for each one to finish before the next.
this.state = 4;
// The dialog cannot be cancelled and is hidden only in case 10, after all six events have arrived;
// if one of them never fires, the dialog stays up and the labels are not written.
parent.__c.ProgressDialogShow2(ba,BA.ObjectToCharSequence("Cargando"),parent.__c.False);
parent._getventas();
// Resumes on the sub that GetVentas calls as Ventas1; the names must match or this sub never
// continues. The same applies to each wait below.
parent.__c.WaitFor("ventas1", ba, this, null);
this.state = 5;
return;
case 5:
this.state = 4;
parent._getdev();
parent.__c.WaitFor("dev1", ba, this, null);
this.state = 6;
return;
case 6:
this.state = 4;
parent._getmovcxc();
parent.__c.WaitFor("movcxc1", ba, this, null);
this.state = 7;
return;
case 7:
this.state = 4;
parent._getgastos();
parent.__c.WaitFor("gastos1", ba, this, null);
this.state = 8;
return;
case 8:
this.state = 4;
parent._getbitacora();
parent.__c.WaitFor("bitacora1", ba, this, null);
this.state = 9;
return;
case 9:
this.state = 4;
parent._getcxc();
parent.__c.WaitFor("cxc1", ba, this, null);
this.state = 10;
return;
case 10:
this.state = 4;
parent.__c.ProgressDialogHide();
 if (true) break;

case 4:
this.state = -1;
parent._lb_abonos.setText(BA.ObjectToCharSequence(parent.__c.NumberFormat2(parent._totalcobros,(int) (1),(int) (2),(int) (2),parent.__c.True)));
parent._lb_contado.setText(BA.ObjectToCharSequence(parent.__c.NumberFormat2(parent._totalcontado,(int) (1),(int) (2),(int) (2),parent.__c.True)));
parent._lb_credito.setText(BA.ObjectToCharSequence(parent.__c.NumberFormat2(parent._totalcredito,(int) (1),(int) (2),(int) (2),parent.__c.True)));
// Amount to hand in: payments plus cash sales minus credit notes and expenses.
parent._lb_entregar.setText(BA.ObjectToCharSequence(parent.__c.NumberFormat2(parent._totalcobros+parent._totalcontado-parent._totalnota-parent._totalgastos,(int) (1),(int) (2),(int) (2),parent.__c.True)));
parent._lb_notas.setText(BA.ObjectToCharSequence(parent.__c.NumberFormat2(parent._totalnota,(int) (1),(int) (2),(int) (2),parent.__c.True)));
parent._lb_gastos.setText(BA.ObjectToCharSequence(parent.__c.NumberFormat2(parent._totalgastos,(int) (1),(int) (2),(int) (2),parent.__c.True)));
parent._graf._initialize(ba,parent._pn_data.getObject());
if (true) break;
            }
        }
    }
}
}
