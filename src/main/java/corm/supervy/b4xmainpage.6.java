package corm.supervy;

import android.graphics.Bitmap;
import android.graphics.Paint;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public Common __c;
	public String _s = "";
	public String _n = "";
	public B4XViewWrapper.XUI _xui;
	public B4XViewWrapper _root;

	public int _selectp_auth;

	public b4xdialog _dialog;
	public B4XViewWrapper _rb_articulos;
	public CompoundButtonWrapper.RadioButtonWrapper _rb_act;
	public PanelWrapper _pn_already;
	
	public EditTextWrapper _txt_rechazo_serial;
	public EditTextWrapper _txt_nombre_cliente;
	public EditTextWrapper _txt_codcliente_rechazo;
	public PanelWrapper _pn_search_rechazo;
	public ButtonWrapper _btn_cancelar;
	public ListViewWrapper _lv_clientes_act;
	public ButtonWrapper _btn_enviar_act;
	public ButtonWrapper _btn_enviar_rechazo;
	public ListViewWrapper _lv_activos_deneg;
	public EditTextWrapper _txt_busqueda_deneg;
	
	
	public ButtonWrapper _btn_firma;
	public ButtonWrapper _btn_cedula;
	public CanvasWrapper _canvas1;
	public ImageViewWrapper _img_firma;
	public signaturecapture._signaturedata _sd;
	public PanelWrapper _pn_firma;
	public LabelWrapper _lb_cliente;
	public EditTextWrapper _txt_cel2;
	public EditTextWrapper _txt_cel1;
	public EditTextWrapper _txt_direccion;
	public EditTextWrapper _txt_nombre_contra;
	public ButtonWrapper _btn_activo;
	public LabelWrapper _lb_activo;
	public EditTextWrapper _txt_correo_contra;
	public EditTextWrapper _txt_cedula_contra;
	public EditTextWrapper _txt_telefono_contra;
	public signaturecapture _signaturecapture;

	
	public static class ResumableSub_btn_eliminar_Click extends BA.ResumableSub {
		public ResumableSub_btn_eliminar_Click(corm.supervy.b4xmainpage parent) {
			this.parent = parent;
		}
		corm.supervy.b4xmainpage parent;
		String _text;
		int _result;



		@Override
		public void resume(BA ba, Object[] result) throws Exception{
			while (true) {
				switch (state) {
					case -1:
						return ;
					case 0:
						this.state = 1;
						parent._dialog = new corm.supervy.b4xdialog();
						parent._dialog._initialize(ba,parent._root);
						_text = "Desea eliminar este usuario?";
						parent._dialog._putattop = parent.__c.False;
						parent.__c.WaitFor("complete", ba, this, parent._dialog._show(_text,"Eliminar","","Cancelar"));
						this.state = 13;
						return;
					case 13:
						this.state = 1;
						_result = (int) result[0];
						if (true) break;
					case 1:
						this.state = 12;
						if (_result==parent._xui.DialogResponse_Positive) { 
							this.state = 3;
						}
						if (true) break;
					case 3:
						this.state = 4;
						if (true) break;
					case 4:
						// Removes the stored credentials of the selected slot
						this.state = 11;
						switch (BA.switchObjectToInt(parent._selectp_auth,(int) (1),(int) (2),(int) (3))) {
							case 0: {
								this.state = 6;
								break;
							}
							case 1: {
								this.state = 8;
								break;
							}
							case 2: {
								this.state = 10;
								break;
							}
						}
						if (true) break;
					case 6:
						this.state = 11;
						parent.__c.File.Delete(parent._gendir(),"p_auth");
						if (true) break;
					case 8:
						this.state = 11;
						parent.__c.File.Delete(parent._gendir(),"p_auth2");
						if (true) break;
					case 10:
						this.state = 11;
						parent.__c.File.Delete(parent._gendir(),"p_auth3");
						 if (true) break;
					case 11:
						this.state = 12;
						parent._pn_already.setVisible(parent.__c.False);
						 break;
					case 12:
						this.state = -1;
						 if (true) break;

					}
				}
			}
		}

	public static class ResumableSub_btn_enviar_act_Click extends BA.ResumableSub {
		public ResumableSub_btn_enviar_act_Click(corm.supervy.b4xmainpage parent) {
			this.parent = parent;
		}
		corm.supervy.b4xmainpage parent;
		boolean _isdata;
		String _num;
		String _f;
		String _c;
		String _payload;
		corm.supervy.getserverdata _getdata;


		@Override
		public void resume(BA ba, Object[] result) throws Exception{
			while (true) {
				switch (state) {
					case -1:
						return ;
					case 0:
						this.state = 1;
						_isdata = false;
						// Quotes are stripped because the values end up inside an SQL statement
						parent._txt_correo_contra.setText(BA.ObjectToCharSequence(parent._txt_correo_contra.getText().trim()));
						parent._txt_correo_contra.setText(BA.ObjectToCharSequence(parent._txt_correo_contra.getText().replace("'","")));
						parent._txt_direccion.setText(BA.ObjectToCharSequence(parent._txt_direccion.getText().replace("'","")));
						parent._txt_nombre_contra.setText(BA.ObjectToCharSequence(parent._txt_nombre_contra.getText().replace("'","")));
						parent._txt_telefono_contra.setText(BA.ObjectToCharSequence(parent._txt_telefono_contra.getText().replace("'","")));
						parent._txt_cel1.setText(BA.ObjectToCharSequence(parent._txt_cel1.getText().replace("'","")));
						parent._txt_cel2.setText(BA.ObjectToCharSequence(parent._txt_cel2.getText().replace("'","")));
						parent._txt_cedula_contra.setText(BA.ObjectToCharSequence(parent._txt_cedula_contra.getText().replace("'","")));
						if (true) break;
					case 1:
						this.state = 6;
						if (parent._validate_email(parent._txt_correo_contra.getText()) && parent._txt_correo_contra.getText().length()>0 && parent._txt_direccion.getText().length()>0 && parent._txt_nombre_contra.getText().length()>0 && parent._txt_telefono_contra.getText().length()>0 && parent._txt_cel1.getText().length()>0 && parent._txt_cel2.getText().length()>0 && parent._txt_cedula_contra.getText().length()>0 && parent._lb_activo.getText().length()>0 && parent._btn_cedula.getTag().equals("1")) { 
							this.state = 3;
						}
						else { 
							this.state = 5;
						}
						if (true) break;
					case 3:
						this.state = 6;
						_isdata = parent.__c.True;
						 if (true) break;
					case 5:
						this.state = 6;
						_isdata = parent.__c.False;
						parent.__c.MsgboxAsync(BA.ObjectToCharSequence("Debe Completar los Datos"),BA.ObjectToCharSequence("Aviso"), ba);
						parent.__c.WaitFor("msgbox_result", ba, this, null);
						this.state = 10;
						return;
					case 10:
						this.state = 6;
						 if (true) break;
					case 6:
						this.state = 9;
						if (_isdata) { 
							this.state = 8;
						}
						if (true) break;
					case 8:
						this.state = 9;
						_num = "";
						_num = parent._n+"-"+DateTime.Date(DateTime.getNow())+"-"+parent._lb_cliente.getText()+BA.NumberToString(parent.__c.Rnd((int) (1),(int) (100)))+BA.NumberToString(parent.__c.Rnd((int) (1),(int) (100)));
						DateTime.setDateFormat("yyyy-MM-dd");
						_f = parent._convertfiletobase64(parent._gendir(),"firma.png");
						_c = parent._convertfiletobase64(parent._gendir(),"ced.png");
						_payload = "insert into solicitud_contrato (Ruta,NumSolicitud,Estado,Cod,Cliente,Fecha,Hora,TipoCongelador,Sucursal,Cedula,Firma,Nombre,Direccion2,tel_domicilio,cel1,cel2,Correo,NumCedula) values ('"
								+parent._n+"','"+_num+"','Activa','"+parent._lb_cliente.getText()+"','"+BA.ObjectToString(parent._btn_activo.getTag())+"','"+DateTime.Date(DateTime.getNow())+"','"
								+DateTime.Time(DateTime.getNow())+"','"+parent._lb_activo.getText()
								+"','(sucursal)','"+_c+"','"+_f+"','"
								+parent._txt_nombre_contra.getText()+"','"
								+parent._txt_direccion.getText()+"','"
								+parent._txt_telefono_contra.getText()+"','"
								+parent._txt_cel1.getText()+"','"+parent._txt_cel2.getText()+"','"
								+parent._txt_correo_contra.getText().trim()+"','"
								+parent._txt_cedula_contra.getText()+"')";
						_getdata = new corm.supervy.getserverdata();
						_getdata._initialize(ba,parent,parent._s);
						_getdata._sendcontrato(_payload);
						parent.__c.WaitFor("finishcontrato", ba, this, null);
						this.state = 11;
						return;
					case 11:
						this.state = 9;
						parent._btn_firma.setVisible(parent.__c.False);
						parent._btn_cedula.setVisible(parent.__c.False);
						parent._btn_activo.setVisible(parent.__c.False);
						parent._btn_enviar_act.setVisible(parent.__c.False);
						parent._lv_clientes_act.setVisible(parent.__c.True);
						parent._rb_articulos.setChecked(parent.__c.True);
						parent._rb_act.setChecked(parent.__c.False);
						parent._lb_activo.setText(BA.ObjectToCharSequence(""));
						parent.__c.MsgboxAsync(BA.ObjectToCharSequence("Enviado"),BA.ObjectToCharSequence("Aviso"), ba);
						parent.__c.WaitFor("msgbox_result", ba, this, null);
						this.state = 12;
						return;
					case 12:
						this.state = 9;
						 if (true) break;
					case 9:
						this.state = -1;
						if (true) break;

					}
				}
			}
		}

	public static class ResumableSub_btn_enviar_rechazo_Click extends BA.ResumableSub {
		public ResumableSub_btn_enviar_rechazo_Click(corm.supervy.b4xmainpage parent) {
			this.parent = parent;
		}
		corm.supervy.b4xmainpage parent;
		String _msg;
		int _result;
		corm.supervy.getserverdata _getdata;


		@Override
		public void resume(BA ba, Object[] result) throws Exception{
			while (true) {
				switch (state) {
					case -1:
						return ;
					case 0:
						this.state = 1;
						parent.__c.ProgressDialogShow2(ba,BA.ObjectToCharSequence("Enviando..."),parent.__c.False);
						_msg = "Desea enviar esta Solicitud?";
						parent.__c.Msgbox2Async(BA.ObjectToCharSequence(_msg),BA.ObjectToCharSequence("Solicitud"),"Si","No","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) parent.__c.Null),ba,parent.__c.False);
						parent.__c.WaitFor("msgbox_result", ba, this, null);
						this.state = 5;
						return;
					case 5:
						this.state = 1;
						_result = (int) result[0];
						if (true) break;
					case 1:
						this.state = 4;
						if (_result==parent.__c.DialogResponse.POSITIVE) { 
							this.state = 3;
						}
						if (true) break;
					case 3:
						this.state = 4;
						_getdata = new corm.supervy.getserverdata();
						_getdata._initialize(ba,parent,parent._s);
						_getdata._senddenied(parent._txt_rechazo_serial.getText(),parent._txt_codcliente_rechazo.getText(),parent._txt_nombre_cliente.getText(),BA.ObjectToString(parent._txt_rechazo_serial.getTag()),parent._n);
						parent.__c.WaitFor("finishsenddenied", ba, this, null);
						this.state = 6;
						return;
					case 6:
						this.state = 4;
						 if (true) break;
					case 4:
						this.state = -1;
						parent._lv_activos_deneg.Clear();
						parent._txt_busqueda_deneg.setText(BA.ObjectToCharSequence(""));
						parent._pn_search_rechazo.setVisible(parent.__c.True);
						parent._btn_cancelar.setVisible(parent.__c.False);
						parent._btn_enviar_rechazo.setVisible(parent.__c.False);
						parent.__c.ProgressDialogHide();
						if (true) break;

					}
				}
			}
		}
	public static class ResumableSub_btn_close1_Click extends BA.ResumableSub {
		public ResumableSub_btn_close1_Click(corm.supervy.b4xmainpage parent) {
			this.parent = parent;
		}
		corm.supervy.b4xmainpage parent;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{
			while (true) {
				switch (state) {
					case -1:
						return ;
					case 0:
						// Labels the signature, saves it and shows the saved image after a short pause
						this.state = -1;
						parent._canvas1.DrawText(ba,"Firma",(float) (0),(float) (parent.__c.DipToCurrent((int) (10))),parent.__c.Typeface.DEFAULT,(float) (10),parent.__c.Colors.Red,BA.getEnumFromString(Paint.Align.class,"LEFT"));
						parent._signaturecapture._save(ba,parent._sd,parent._gendir(),"firma.png");
						parent.__c.Sleep(ba,this,(int) (50));
						this.state = 1;
						return;
					case 1:
						this.state = -1;
						parent._pn_firma.setVisible(parent.__c.False);
						parent._img_firma.setBitmap(parent.__c.LoadBitmap(parent._gendir(),"firma.png").getObject());
						if (true) break;
                    }
                }
            }
        }
}
