/*
 * Draws a grouped bar chart of named series onto a canvas attached to a pane, plus axis labels,
 * grid, a line at the mean, and a legend. _initialize must run first: it creates the BA, canvas,
 * fonts, palette and series map. Series go into _mapseries through _addserie. A resize only
 * enables a 750 ms timer, and its tick does the drawing and then disables the timer.
 * _dibujargrafico first calls _getmaxvalueofyaxis, which fills the shared state used by every
 * later step: the maximum, the X labels, the bar count and the mean.
 */
package corm.supervy;

import android.graphics.Paint;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XCanvas;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class graficosimple extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Static, so it is shared by all instances and filled by reflection only when the first
     * instance initializes.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    /**
     * Canvas that draws onto _objg; both drawing paths call its Initialize again so it matches the
     * pane's current size.
     */
    public B4XCanvas _cvs = null;
    public B4XViewWrapper _objg = null;
    /**
     * Series keyed by their name, read back by position with GetValueAt in every drawing loop.
     */
    public Map _mapseries = null;
    public B4XViewWrapper.XUI _xui = null;
    /**
     * Held as Object and cast to B4XFont at each use.
     */
    public Object _font1 = null;
    public Object _font1_bold = null;
    /**
     * Height of the digit "2" measured in the regular font, used to offset bold text in columns
     * and legend.
     */
    public double _font1_bold_height = 0.0;
    /**
     * Point count of the longest series, set by _getmaxvalueofyaxis.
     */
    public int _bars_number = 0;
    /**
     * Distinct X values from all series in first-seen order; they are the group labels and the
     * lookup keys for column values.
     */
    public List _list_y = null;
    /**
     * Plot height in pixels between the 50dip top and 30dip bottom padding.
     */
    public int _trueheight = 0;
    public List _colorspalette = null;
    /**
     * Last palette slot used; -1 means the next color is the first.
     */
    public int _indexpalette = 0;
    public Timer _timerredraw = null;
    public List _listcolumsposcolisiony = null;
    public List _listcolumsposcolisiondata = null;
    /**
     * Mean of all Y values, drawn as the translucent red line.
     */
    public double _media = 0.0;
    public int _bar_witdh = 0;
    public boolean _modolinea = false;
    public dateutils _dateutils = null;
    public main _main = null;
    public starter _starter = null;
    public signaturecapture _signaturecapture = null;
    public b4xpages _b4xpages = null;
    public b4xcollections _b4xcollections = null;
    public xuiviewsutils _xuiviewsutils = null;
    public httputils2service _httputils2service = null;

    /**
     * Creates the BA wrapper once per instance, then runs _class_globals so every field gets a
     * fresh object before _initialize sets them up.
     */
    private void innerInitialize(BA ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs, "corm.supervy.graficosimple");
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        // In shell mode _class_globals is called by reflection; otherwise it runs through the
        // class_globals event.
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", graficosimple.class).invoke(this, new Object[]{null});
        } else {
            this.ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    /**
     * The key is the series name, so adding a second series with the same name replaces the first.
     */
    public String _addserie(seriexy serie) throws Exception {
        _mapseries.Put(serie._obtenernombreserie(), serie);
        return "";
    }

    /**
     * Only creates the objects; the canvas, lists and map still need the Initialize calls in
     * _initialize.
     */
    public String _class_globals() throws Exception {
        _cvs = new B4XCanvas();
        _objg = new B4XViewWrapper();
        _mapseries = new Map();
        _xui = new B4XViewWrapper.XUI();
        _font1 = new Object();
        _font1_bold = new Object();
        _font1_bold_height = 0.0;
        _bars_number = 0;
        _list_y = new List();
        _trueheight = 0;
        _colorspalette = new List();
        // Starts at -1 so that the first _getnextcolor call returns palette index 0.
        _indexpalette = -1;
        _timerredraw = new Timer();
        _listcolumsposcolisiony = new List();
        _listcolumsposcolisiondata = new List();
        _media = 0.0;
        _bar_witdh = 0;
        _modolinea = false;
        return "";
    }

    /**
     * Redraws everything from scratch. The palette index resets, but series that already have a
     * color keep it, so colors stay stable across redraws.
     */
    public String _dibujargrafico() throws Exception {
        _indexpalette = -1;
        _objg.RemoveAllViews();
        // The canvas is set up again on the pane, at its current size.
        _cvs.Initialize(_objg);
        // clear the whole canvas with white
        B4XCanvas.B4XRect background = new B4XCanvas.B4XRect();
        // A 10000 x 10000 rectangle is larger than any pane, so one fill clears it all.
        background.Initialize(0.0F, 0.0F, 10000.0F, 10000.0F);
        _cvs.DrawRect(background, B4XViewWrapper.XUI.Color_White, true, 1.0F);
        int axisPaddingBottom = Common.DipToCurrent(30);
        int axisPaddingTop = Common.DipToCurrent(50);
        int axisPaddingRight = Common.DipToCurrent(150);
        _trueheight = _objg.getHeight() - axisPaddingBottom - axisPaddingTop;
        int axisY = _objg.getHeight() - axisPaddingBottom;
        double maxValue = _getmaxvalueofyaxis();
        double usableWidth = _objg.getWidth() - axisPaddingRight - Common.DipToCurrent(40);
        // Each X group takes one slot per series plus one empty slot as a gap. For example, at
        // density 1 with an 800 px pane, 3 points and 2 series: (800-150-40)/9 gives bars 67 px
        // wide.
        double columnSlots = _bars_number * (_mapseries.getSize() + 1);
        _bar_witdh = (int) (usableWidth / columnSlots);
        // Order of magnitude of the maximum. For a maximum of 450: log10 is 2.65, truncated to 2,
        // so the unit is 100 and intervals = (int)(4.5*2+1) = 10.
        double magnitude = (int) Common.Logarithm(maxValue, 10.0);
        int intervals = (int) (maxValue / Common.Power(10.0, magnitude) * 2.0 + 1.0);
        // grid step in data units, coarser for smaller charts
        String stepValue = BA.NumberToString(Common.Power(10.0, magnitude));
        // With a unit of 100, tall plots use a step of 50. Plots at most 450dip tall use 100, at
        // most 300dip use 200, and at most 200dip use 300. Later checks override earlier ones, so
        // the smallest matching band wins.
        if (_trueheight > Common.DipToCurrent(450)) {
            stepValue = BA.NumberToString(Common.Power(10.0, magnitude) / 2.0);
        }
        if (_trueheight <= Common.DipToCurrent(450)) {
            stepValue = BA.NumberToString(Common.Power(10.0, magnitude));
        }
        if (_trueheight <= Common.DipToCurrent(300)) {
            stepValue = BA.NumberToString(Common.Power(10.0, magnitude) * 2.0);
        }
        if (_trueheight <= Common.DipToCurrent(200)) {
            stepValue = BA.NumberToString(Common.Power(10.0, magnitude) * 3.0);
        }
        double trueHeight = _trueheight;
        // Pixel distance between grid lines. With a plot 400 px tall, a maximum of 450 and a step
        // of 100, this gives 88.9 px.
        String stepPixels = BA.NumberToString(trueHeight / maxValue * Double.parseDouble(stepValue));
        double height = _objg.getHeight();
        double mediaHeight = trueHeight / maxValue * _media;
        double paddingBottom = axisPaddingBottom;
        float axisLeft = Common.DipToCurrent(40);
        float axisYPosition = axisY;
        _cvs.DrawLine(axisLeft, axisYPosition, _objg.getWidth() - axisPaddingRight, axisYPosition, B4XViewWrapper.XUI.Color_Black, 1.0F);
        // average line
        float mediaY = (int) (height - mediaHeight - paddingBottom);
        _cvs.DrawLine(Common.DipToCurrent(40), mediaY, _objg.getWidth() - axisPaddingRight, mediaY,
                B4XViewWrapper.XUI.Color_ARGB(155, 255, 0, 0), 1.0F);
        // Draws intervals lines upward from the axis, which can exceed the maximum value.
        for (int interval = 1; interval <= intervals; interval++) {
            double lineY = axisY - Double.parseDouble(stepPixels) * interval;
            String label = _shortennumber(BA.NumberToString(Double.parseDouble(stepValue) * interval));
            // Lines that would land within 10dip of the top edge are skipped, along with their
            // labels.
            if (lineY > Common.DipToCurrent(10)) {
                float lineYPosition = (float) lineY;
                _cvs.DrawLine(Common.DipToCurrent(40), lineYPosition, _objg.getWidth() - axisPaddingRight, lineYPosition,
                        B4XViewWrapper.XUI.Color_ARGB(155, 155, 155, 155), 1.0F);
                // The label is rotated 270 degrees and centered at x = 20dip, inside the 40dip
                // left margin.
                _cvs.DrawTextRotated(this.ba, label, Common.DipToCurrent(20), lineYPosition,
                        B4XViewWrapper.XUI.CreateDefaultFont(10.0F), B4XViewWrapper.XUI.Color_Black,
                        BA.getEnumFromString(Paint.Align.class, "CENTER"), 270.0F);
            }
        }
        // No gap is added before the first group. Each series adds one bar width before its
        // column, so the first column starts at 40dip plus one bar width.
        double columnX = Common.DipToCurrent(40);
        int lastY = _list_y.getSize() - 1;
        for (int indexY = 0; indexY <= lastY; indexY++) {
            if (indexY != 0) {
                columnX += _bar_witdh;
            }
            int lastSerie = _mapseries.getSize() - 1;
            for (int indexSerie = 0; indexSerie <= lastSerie; indexSerie++) {
                seriexy serie = (seriexy) _mapseries.GetValueAt(indexSerie);
                // The column value is looked up in the series by the X label as a string.
                double value = BA.ObjectToNumber(serie._getvalue(BA.ObjectToString(_list_y.Get(indexY))).Y);
                columnX += _bar_witdh;
                // Every column is scaled to the overall maximum, the same scale as the axis labels.
                double baseY = _objg.getHeight() - axisPaddingBottom;
                // Height is scaled against the overall maximum. With value 225, maximum 450, plot
                // height 400 and axisY 480, the top is 480-200 = 280.
                String columnTop = BA.NumberToString(baseY - value / maxValue * _trueheight);
                B4XCanvas.B4XRect column = new B4XCanvas.B4XRect();
                column.Initialize(0.0F, 0.0F, 0.0F, 0.0F);
                column.setBottom(axisYPosition);
                column.setTop((float) Double.parseDouble(columnTop));
                column.setLeft((float) columnX);
                column.setRight((float) (_bar_witdh + columnX));
                // A color of -1 means none is assigned yet. The next palette color is drawn and
                // stored in the series so the legend and later redraws reuse it.
                if (serie._getcolor() == -1) {
                    int color = _getnextcolor();
                    _cvs.DrawRect(column, color, true, 5.0F);
                    serie._setcolor(color);
                } else {
                    _cvs.DrawRect(column, serie._getcolor(), true, 5.0F);
                }
                // value label only when the column is wide enough
                if (_font1_bold_height + Common.DipToCurrent(2) < _bar_witdh) {
                    double top = Double.parseDouble(columnTop);
                    int textY;
                    int textColor;
                    // This compares a pixel position to half the plot height. A top in the upper
                    // half means a tall column, so the text goes inside it in white 10dip below
                    // the top. Otherwise it goes above the column in black.
                    if (top < _trueheight / 2.0) {
                        textY = (int) (Double.parseDouble(columnTop) + Common.DipToCurrent(10));
                        textColor = B4XViewWrapper.XUI.Color_White;
                    } else {
                        B4XCanvas.B4XRect textSize = _cvs.MeasureText(Common.NumberFormat(value, 1, 2),
                                B4XViewWrapper.XUI.CreateDefaultFont(12.0F));
                        // The rotated text runs vertically, so its measured width is subtracted to
                        // lift it clear of the column top.
                        textY = (int) (Double.parseDouble(columnTop) - textSize.getWidth() - Common.DipToCurrent(10));
                        textColor = B4XViewWrapper.XUI.Color_Black;
                    }
                    String text = Common.NumberFormat(value, 1, 2);
                    // Half a bar width plus half the text height centers the rotated text across
                    // the column.
                    double textX = _font1_bold_height / 2.0 + columnX;
                    _cvs.DrawTextRotated(this.ba, text, (float) (textX + _bar_witdh / 2.0), textY,
                            (B4XViewWrapper.B4XFont) _font1_bold, textColor,
                            BA.getEnumFromString(Paint.Align.class, "RIGHT"), 270.0F);
                }
            }
        }
        // legend
        B4XCanvas.B4XRect legendRect = new B4XCanvas.B4XRect();
        // The large legend needs more than 32dip of pane height per series. Each row has a 25dip
        // swatch and the name in black, with rows 29dip apart.
        if (_objg.getHeight() > _mapseries.getSize() * Common.DipToCurrent(32)) {
            int legendHeight = (Common.DipToCurrent(25) + Common.DipToCurrent(4)) * _mapseries.getSize();
            double chartHeight = _objg.getHeight();
            // The block is centered vertically. With 3 series in a 500 px pane at density 1, the
            // block is 87 px tall and starts at y = 206.
            int legendY = (int) (chartHeight / 2.0 - legendHeight / 2.0);
            int lastSerie = _mapseries.getSize() - 1;
            for (int indexSerie = 0; indexSerie <= lastSerie; indexSerie++) {
                legendRect.Initialize(_objg.getWidth() - axisPaddingRight + Common.DipToCurrent(30), legendY,
                        _objg.getWidth() - axisPaddingRight + Common.DipToCurrent(60), Common.DipToCurrent(25) + legendY);
                seriexy serie = (seriexy) _mapseries.GetValueAt(indexSerie);
                float textX = _objg.getWidth() - axisPaddingRight + Common.DipToCurrent(70);
                double textY = legendY + _font1_bold_height / 2.0 + Common.DipToCurrent(15);
                _cvs.DrawText(this.ba, serie._obtenernombreserie(), textX, (float) textY,
                        (B4XViewWrapper.B4XFont) _font1_bold, B4XViewWrapper.XUI.Color_Black,
                        BA.getEnumFromString(Paint.Align.class, "LEFT"));
                _cvs.DrawRect(legendRect, serie._getcolor(), true, 0.0F);
                legendY += Common.DipToCurrent(29);
            }
        } else {
            // Compact legend: rows are 14dip apart and the name is drawn in the series color. The
            // swatch rectangle is computed but not drawn.
            int legendHeight = (Common.DipToCurrent(10) + Common.DipToCurrent(4)) * _mapseries.getSize();
            double chartHeight = _objg.getHeight();
            int legendY = (int) (chartHeight / 2.0 - legendHeight / 2.0);
            int lastSerie = _mapseries.getSize() - 1;
            for (int indexSerie = 0; indexSerie <= lastSerie; indexSerie++) {
                legendRect.Initialize(_objg.getWidth() - axisPaddingRight + Common.DipToCurrent(30), legendY,
                        _objg.getWidth() - axisPaddingRight + Common.DipToCurrent(60), Common.DipToCurrent(25) + legendY);
                seriexy serie = (seriexy) _mapseries.GetValueAt(indexSerie);
                float textX = _objg.getWidth() - axisPaddingRight + Common.DipToCurrent(70);
                double textY = legendY + _font1_bold_height / 2.0 + Common.DipToCurrent(15);
                _cvs.DrawText(this.ba, serie._obtenernombreserie(), textX, (float) textY,
                        (B4XViewWrapper.B4XFont) _font1_bold, serie._getcolor(),
                        BA.getEnumFromString(Paint.Align.class, "LEFT"));
                legendY += Common.DipToCurrent(14);
            }
        }
        // x axis labels, centered on each group of columns
        double labelX = Common.DipToCurrent(40);
        int lastLabel = _list_y.getSize() - 1;
        for (int indexY = 0; indexY <= lastLabel; indexY++) {
            // The same group width as the columns: one slot per series plus the gap.
            double groupWidth = _bar_witdh * (_mapseries.getSize() + 1);
            double center = labelX + groupWidth / 2.0;
            // With LEFT alignment, each label starts at the horizontal middle of its group.
            _cvs.DrawText(this.ba, BA.ObjectToString(_list_y.Get(indexY)), (float) center,
                    _objg.getHeight() - Common.DipToCurrent(15), (B4XViewWrapper.B4XFont) _font1_bold, B4XViewWrapper.XUI.Color_Black,
                    BA.getEnumFromString(Paint.Align.class, "LEFT"));
            // Moves to the start of the next group, one full group width further.
            labelX = center + groupWidth / 2.0;
        }
        return "";
    }

    /**
     * Eleven entries, used in order by _getnextcolor and then reused from the start.
     */
    public String _fillpallete() throws Exception {
        _colorspalette.Initialize();
        _colorspalette.Add(B4XViewWrapper.XUI.Color_ARGB(255, 114, 9, 167));
        _colorspalette.Add(B4XViewWrapper.XUI.Color_ARGB(255, 122, 193, 66));
        _colorspalette.Add(B4XViewWrapper.XUI.Color_ARGB(255, 255, 70, 1));
        _colorspalette.Add(B4XViewWrapper.XUI.Color_ARGB(255, 255, 127, 1));
        _colorspalette.Add(B4XViewWrapper.XUI.Color_ARGB(255, 254, 203, 1));
        _colorspalette.Add(B4XViewWrapper.XUI.Color_ARGB(255, 7, 169, 153));
        _colorspalette.Add(B4XViewWrapper.XUI.Color_ARGB(255, 18, 80, 255));
        _colorspalette.Add(B4XViewWrapper.XUI.Color_ARGB(255, 187, 0, 254));
        _colorspalette.Add(B4XViewWrapper.XUI.Color_ARGB(255, 5, 167, 90));
        _colorspalette.Add(B4XViewWrapper.XUI.Color_ARGB(255, 187, 0, 254));
        _colorspalette.Add(B4XViewWrapper.XUI.Color_ARGB(255, 5, 167, 90));
        return "";
    }

    /**
     * Besides returning the largest Y, this sets _bars_number to the longest series and _list_y to
     * every X value in first-seen order. It also sets _media to the mean of all points. With no
     * points, count stays 0 and the division gives NaN.
     */
    public double _getmaxvalueofyaxis() throws Exception {
        // Starting at 0 means negative values never raise the maximum, so data with only negative
        // values yields 0.
        double maxValue = 0.0;
        _media = 0.0;
        _bars_number = 0;
        _list_y.Initialize();
        int lastSerie = _mapseries.getSize() - 1;
        int count = 0;
        for (int indexSerie = 0; indexSerie <= lastSerie; indexSerie++) {
            seriexy serie = (seriexy) _mapseries.GetValueAt(indexSerie);
            if (serie._size() > _bars_number) {
                _bars_number = serie._size();
            }
            int last = serie._size() - 1;
            for (int index = 0; index <= last; index++) {
                seriexy._coordenadaxy coord = serie._getat(index);
                // An X value found in several series is added to the labels only once.
                if (_list_y.IndexOf(coord.X) == -1) {
                    _list_y.Add(coord.X);
                }
                count++;
                _media += BA.ObjectToNumber(coord.Y);
                if (maxValue < BA.ObjectToNumber(coord.Y)) {
                    maxValue = BA.ObjectToNumber(coord.Y);
                }
            }
        }
        _media = _media / count;
        return maxValue;
    }

    /**
     * The column index arrives as a numeric string. Unlike _getmaxvalueofyaxis, this grows
     * _bars_number and _list_y without resetting them, and leaves _media as a sum of this series' Y
     * values, not divided.
     */
    public double _getmaxvalueofyaxisat(String columna) throws Exception {
        double maxValue = 0.0;
        _media = 0.0;
        // The string is parsed as a double and truncated, so "1.0" selects the second series in
        // map order. A non-numeric string throws NumberFormatException.
        seriexy serie = (seriexy) _mapseries.GetValueAt((int) Double.parseDouble(columna));
        if (serie._size() > _bars_number) {
            _bars_number = serie._size();
        }
        int last = serie._size() - 1;
        for (int index = 0; index <= last; index++) {
            seriexy._coordenadaxy coord = serie._getat(index);
            if (_list_y.IndexOf(coord.X) == -1) {
                _list_y.Add(coord.X);
            }
            _media += BA.ObjectToNumber(coord.Y);
            if (maxValue < BA.ObjectToNumber(coord.Y)) {
                maxValue = BA.ObjectToNumber(coord.Y);
            }
        }
        return maxValue;
    }

    /**
     * Cycles through the palette. With 11 colors, the 12th call after a reset wraps back to index
     * 0.
     */
    public int _getnextcolor() throws Exception {
        _indexpalette++;
        // wrap around to the first palette color
        if (_indexpalette >= _colorspalette.getSize()) {
            _indexpalette = 0;
        }
        return (int) BA.ObjectToNumber(_colorspalette.Get(_indexpalette));
    }

    public String _initialize(BA ba, Object callBack) throws Exception {
        innerInitialize(ba);
        // The event name ties this timer to _timerredraw_tick; 750 ms is the delay before a
        // requested redraw happens.
        _timerredraw.Initialize(this.ba, "TimerRedraw", 750L);
        // The callback object is wrapped as the pane that receives the canvas and all drawing.
        _objg = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), callBack);
        _objg.RemoveAllViews();
        _cvs.Initialize(_objg);
        _font1 = B4XViewWrapper.XUI.CreateDefaultFont(12.0F);
        _font1_bold = B4XViewWrapper.XUI.CreateDefaultBoldFont(12.0F);
        _listcolumsposcolisiony.Initialize();
        _listcolumsposcolisiondata.Initialize();
        _fillpallete();
        _mapseries.Initialize();
        _list_y.Initialize();
        _cvs.Initialize(_objg);
        // Needs the initialized canvas to measure text; the result feeds every later text offset.
        _font1_bold_height = _cvs.MeasureText("2", (B4XViewWrapper.B4XFont) _font1).getHeight();
        return "";
    }

    public String _linemode(boolean enable) throws Exception {
        return "";
    }

    /**
     * Ignored until _objg has been set up by _initialize.
     */
    public String _pane1_resize(double width, double height) throws Exception {
        if (_objg.IsInitialized()) {
            _solicitarredibujo();
        }
        return "";
    }

    /**
     * For example, "2500" becomes "2.5k" and 1500000 becomes "1.5M". Values below 1000 come back
     * unchanged.
     */
    public String _shortennumber(String number) throws Exception {
        if (Double.parseDouble(number) >= 1000.0 && Double.parseDouble(number) < 1E06) {
            number = BA.NumberToString(Double.parseDouble(number) / 1000.0) + "k";
        } else if (Double.parseDouble(number) > 999999.0) {
            number = BA.NumberToString(Double.parseDouble(number) / 1E06) + "M";
        }
        return number;
    }

    /**
     * Does not draw anything; the timer tick does the drawing.
     */
    public String _solicitarredibujo() throws Exception {
        _timerredraw.setEnabled(true);
        return "";
    }

    public String _timerredraw_tick() throws Exception {
        // Charts need more than 200dip of height and 300dip of width; smaller panes get a red
        // notice instead.
        if (_objg.getHeight() > Common.DipToCurrent(200) && _objg.getWidth() > Common.DipToCurrent(300)) {
            _dibujargrafico();
        } else {
            _objg.RemoveAllViews();
            _cvs.Initialize(_objg);
            float textX = Common.DipToCurrent(5);
            double height = _objg.getHeight();
            _cvs.DrawText(this.ba, "Cuadro Muy Peque\u00f1o", textX, (float) (height / 2.0 - _font1_bold_height / 2.0),
                    (B4XViewWrapper.B4XFont) _font1_bold, B4XViewWrapper.XUI.Color_Red, BA.getEnumFromString(Paint.Align.class, "LEFT"));
        }
        // Disabling the timer after one tick means each request produces a single redraw.
        _timerredraw.setEnabled(false);
        return "";
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        // Stores the sender and reports SubNotFound for every name, so no sub is handled here.
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
