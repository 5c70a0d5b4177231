/*
 * Maps this module's layout resource ids and layout tag strings to binding classes, and binding
 * property ids to property names, for the data binding runtime. A static block fills layoutIds,
 * pairing each layout resource id with a local code from 1 to 17. getDataBinder looks a layout up
 * there, checks that the root view's tag equals "layout/<name>_0", and constructs the matching
 * binding class. getLayoutId goes the other way, from a tag string to a resource id through
 * LayoutIdMap. The multi-view overload returns null after its tag check, and collectDependencies
 * returns an empty list.
 */
package com.meltevik.pilot.afdd;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hager.hagerpilot.afdd.R;
import com.meltevik.pilot.afdd.databinding.DropDownListViewBindingImpl;
import com.meltevik.pilot.afdd.databinding.FragmentEventHistoryBindingImpl;
import com.meltevik.pilot.afdd.databinding.FragmentModifyInformationBindingImpl;
import com.meltevik.pilot.afdd.databinding.FragmentModifyPersonalNoteBindingImpl;
import com.meltevik.pilot.afdd.databinding.FragmentModifyProductDescriptionBindingImpl;
import com.meltevik.pilot.afdd.databinding.FragmentProductBindingImpl;
import com.meltevik.pilot.afdd.databinding.FragmentProductEventHistoryPagerBindingImpl;
import com.meltevik.pilot.afdd.databinding.FragmentProductHistoryBindingImpl;
import com.meltevik.pilot.afdd.databinding.FragmentProtectionRoomsAppliancesBindingImpl;
import com.meltevik.pilot.afdd.databinding.ItemAfddDetailsHeaderBindingImpl;
import com.meltevik.pilot.afdd.databinding.ItemAfddPropertyBindingImpl;
import com.meltevik.pilot.afdd.databinding.ItemEventHistoryBindingImpl;
import com.meltevik.pilot.afdd.databinding.ItemLastEventTopBindingImpl;
import com.meltevik.pilot.afdd.databinding.ItemModifyProductDescriptionBindingImpl;
import com.meltevik.pilot.afdd.databinding.ItemRoomApplianceBindingImpl;
import com.meltevik.pilot.afdd.databinding.ItemUpdateFirmwareBindingImpl;
import com.meltevik.pilot.afdd.databinding.NumberPickerViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local codes run from 1 to 17 with none at 0, because SparseIntArray.get returns 0 for an
     * absent key and getDataBinder treats 0 as a layout this module does not know. A new layout
     * needs the next unused code, an entry in both layoutIds and LayoutIdMap, and a case in the
     * switch.
     */
    private static final int LAYOUT_DROPDOWNLISTVIEW = 1;

    private static final int LAYOUT_FRAGMENTEVENTHISTORY = 2;

    private static final int LAYOUT_FRAGMENTMODIFYINFORMATION = 3;

    private static final int LAYOUT_FRAGMENTMODIFYPERSONALNOTE = 4;

    private static final int LAYOUT_FRAGMENTMODIFYPRODUCTDESCRIPTION = 5;

    private static final int LAYOUT_FRAGMENTPRODUCT = 6;

    private static final int LAYOUT_FRAGMENTPRODUCTEVENTHISTORYPAGER = 7;

    private static final int LAYOUT_FRAGMENTPRODUCTHISTORY = 8;

    private static final int LAYOUT_FRAGMENTPROTECTIONROOMSAPPLIANCES = 9;

    private static final int LAYOUT_ITEMAFDDDETAILSHEADER = 10;

    private static final int LAYOUT_ITEMAFDDPROPERTY = 11;

    private static final int LAYOUT_ITEMEVENTHISTORY = 12;

    private static final int LAYOUT_ITEMLASTEVENTTOP = 13;

    private static final int LAYOUT_ITEMMODIFYPRODUCTDESCRIPTION = 14;

    private static final int LAYOUT_ITEMROOMAPPLIANCE = 15;

    private static final int LAYOUT_ITEMUPDATEFIRMWARE = 16;

    private static final int LAYOUT_NUMBERPICKERVIEW = 17;

    /**
     * Keyed by layout resource id, with the local codes above as values, and filled by the static
     * block further down. Capacity 17 equals the number of layouts.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(17);

    public static final class LayoutIdMap {
        /**
         * Goes from tag string to resource id, the reverse of the tag check in getDataBinder. Each
         * key must equal the string getDataBinder compares for the same layout, or getLayoutId and
         * getDataBinder disagree.
         */
        public static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(17);

        static {
            // The trailing "_0" is part of the key itself, so
            // getLayoutId("layout/drop_down_list_view") without it returns 0.
            idsByName.put("layout/drop_down_list_view_0", R.layout.drop_down_list_view);
            idsByName.put("layout/fragment_event_history_0", R.layout.fragment_event_history);
            idsByName.put("layout/fragment_modify_information_0", R.layout.fragment_modify_information);
            idsByName.put("layout/fragment_modify_personal_note_0", R.layout.fragment_modify_personal_note);
            idsByName.put("layout/fragment_modify_product_description_0", R.layout.fragment_modify_product_description);
            idsByName.put("layout/fragment_product_0", R.layout.fragment_product);
            idsByName.put("layout/fragment_product_event_history_pager_0", R.layout.fragment_product_event_history_pager);
            idsByName.put("layout/fragment_product_history_0", R.layout.fragment_product_history);
            idsByName.put("layout/fragment_protection_rooms_appliances_0", R.layout.fragment_protection_rooms_appliances);
            idsByName.put("layout/item_afdd_details_header_0", R.layout.item_afdd_details_header);
            idsByName.put("layout/item_afdd_property_0", R.layout.item_afdd_property);
            idsByName.put("layout/item_event_history_0", R.layout.item_event_history);
            idsByName.put("layout/item_last_event_top_0", R.layout.item_last_event_top);
            idsByName.put("layout/item_modify_product_description_0", R.layout.item_modify_product_description);
            idsByName.put("layout/item_room_appliance_0", R.layout.item_room_appliance);
            idsByName.put("layout/item_update_firmware_0", R.layout.item_update_firmware);
            idsByName.put("layout/number_picker_view_0", R.layout.number_picker_view);
        }
    }

    public static final class BrIdNames {
      /**
       * Capacity 22 equals the entries below: the 18 ids 0 to 17 plus four ids from 7995392 to
       * 7995395.
       */
      public static final SparseArray<String> namesById = new SparseArray<String>(22);

      static {
        namesById.put(0, "_all");
        namesById.put(1, "drawable");
        namesById.put(2, "enabled");
        // These four keys lie far above 17 and are put in name order, not numeric order.
        // SparseArray keeps its keys sorted, so insertion order does not affect lookups.
        namesById.put(7995392, "formatted");
        namesById.put(3, "loading");
        namesById.put(4, "model");
        namesById.put(5, "networkStatusModel");
        namesById.put(7995393, "number");
        namesById.put(6, "offlineDrawable");
        namesById.put(7, "offlineDrawableTint");
        namesById.put(8, "offlineText");
        namesById.put(9, "offlineTextColor");
        namesById.put(10, "online");
        namesById.put(11, "onlineDrawable");
        namesById.put(12, "onlineDrawableTint");
        namesById.put(13, "onlineText");
        namesById.put(14, "onlineTextColor");
        namesById.put(15, "progressButtonModel");
        namesById.put(16, "stateManager");
        namesById.put(7995394, "text");
        namesById.put(7995395, "title");
        namesById.put(17, "visibility");
      }
        }

    static {
        // Runs at class initialization, after the layoutIds field initializer above, so the table
        // exists and is full before any instance method reads it. Key order here does not matter
        // because SparseIntArray sorts its keys.
        layoutIds.put(R.layout.drop_down_list_view, LAYOUT_DROPDOWNLISTVIEW);
        layoutIds.put(R.layout.fragment_event_history, LAYOUT_FRAGMENTEVENTHISTORY);
        layoutIds.put(R.layout.fragment_modify_information, LAYOUT_FRAGMENTMODIFYINFORMATION);
        layoutIds.put(R.layout.fragment_modify_personal_note, LAYOUT_FRAGMENTMODIFYPERSONALNOTE);
        layoutIds.put(R.layout.fragment_modify_product_description, LAYOUT_FRAGMENTMODIFYPRODUCTDESCRIPTION);
        layoutIds.put(R.layout.fragment_product, LAYOUT_FRAGMENTPRODUCT);
        layoutIds.put(R.layout.fragment_product_event_history_pager, LAYOUT_FRAGMENTPRODUCTEVENTHISTORYPAGER);
        layoutIds.put(R.layout.fragment_product_history, LAYOUT_FRAGMENTPRODUCTHISTORY);
        layoutIds.put(R.layout.fragment_protection_rooms_appliances, LAYOUT_FRAGMENTPROTECTIONROOMSAPPLIANCES);
        layoutIds.put(R.layout.item_afdd_details_header, LAYOUT_ITEMAFDDDETAILSHEADER);
        layoutIds.put(R.layout.item_afdd_property, LAYOUT_ITEMAFDDPROPERTY);
        layoutIds.put(R.layout.item_event_history, LAYOUT_ITEMEVENTHISTORY);
        layoutIds.put(R.layout.item_last_event_top, LAYOUT_ITEMLASTEVENTTOP);
        layoutIds.put(R.layout.item_modify_product_description, LAYOUT_ITEMMODIFYPRODUCTDESCRIPTION);
        layoutIds.put(R.layout.item_room_appliance, LAYOUT_ITEMROOMAPPLIANCE);
        layoutIds.put(R.layout.item_update_firmware, LAYOUT_ITEMUPDATEFIRMWARE);
        layoutIds.put(R.layout.number_picker_view, LAYOUT_NUMBERPICKERVIEW);
    }

    /**
     * Turns a single inflated root view into its binding object. For example, layoutId
     * R.layout.item_event_history gives local code 12; the view's tag must then be
     * "layout/item_event_history_0", and an ItemEventHistoryBindingImpl wrapping the view is
     * returned. Layout ids missing from layoutIds return null without reading the tag.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Resource ids of layouts not listed here, including 0, are absent from the table and
        // yield 0.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // The view must be non-null here, and the tag is only read for layouts this mapper
            // knows.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares with String.equals, so a tag that is not a String, or a String
            // naming another layout, falls through to that case's throw.
            switch(localizedLayoutId) {
                case  LAYOUT_DROPDOWNLISTVIEW: {
                    // Only the "_0" form of the tag is accepted for this layout.
                    if ("layout/drop_down_list_view_0".equals(tag)) {
                        return new DropDownListViewBindingImpl(component, view);
                    }
                    // The message names the expected layout and echoes the tag received. For
                    // example, passing a fragment_product view with the drop-down list id reports
                    // "Received: layout/fragment_product_0".
                    throw new IllegalArgumentException("The tag for drop_down_list_view is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTEVENTHISTORY: {
                    if ("layout/fragment_event_history_0".equals(tag)) {
                        return new FragmentEventHistoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_event_history is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMODIFYINFORMATION: {
                    if ("layout/fragment_modify_information_0".equals(tag)) {
                        return new FragmentModifyInformationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_modify_information is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMODIFYPERSONALNOTE: {
                    if ("layout/fragment_modify_personal_note_0".equals(tag)) {
                        return new FragmentModifyPersonalNoteBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_modify_personal_note is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMODIFYPRODUCTDESCRIPTION: {
                    if ("layout/fragment_modify_product_description_0".equals(tag)) {
                        return new FragmentModifyProductDescriptionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_modify_product_description is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPRODUCT: {
                    if ("layout/fragment_product_0".equals(tag)) {
                        return new FragmentProductBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_product is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPRODUCTEVENTHISTORYPAGER: {
                    if ("layout/fragment_product_event_history_pager_0".equals(tag)) {
                        return new FragmentProductEventHistoryPagerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_product_event_history_pager is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPRODUCTHISTORY: {
                    if ("layout/fragment_product_history_0".equals(tag)) {
                        return new FragmentProductHistoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_product_history is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPROTECTIONROOMSAPPLIANCES: {
                    if ("layout/fragment_protection_rooms_appliances_0".equals(tag)) {
                        return new FragmentProtectionRoomsAppliancesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_protection_rooms_appliances is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMAFDDDETAILSHEADER: {
                    if ("layout/item_afdd_details_header_0".equals(tag)) {
                        return new ItemAfddDetailsHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_afdd_details_header is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMAFDDPROPERTY: {
                    if ("layout/item_afdd_property_0".equals(tag)) {
                        return new ItemAfddPropertyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_afdd_property is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMEVENTHISTORY: {
                    if ("layout/item_event_history_0".equals(tag)) {
                        return new ItemEventHistoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_event_history is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLASTEVENTTOP: {
                    if ("layout/item_last_event_top_0".equals(tag)) {
                        return new ItemLastEventTopBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_last_event_top is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMODIFYPRODUCTDESCRIPTION: {
                    if ("layout/item_modify_product_description_0".equals(tag)) {
                        return new ItemModifyProductDescriptionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_modify_product_description is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMROOMAPPLIANCE: {
                    if ("layout/item_room_appliance_0".equals(tag)) {
                        return new ItemRoomApplianceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_room_appliance is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMUPDATEFIRMWARE: {
                    if ("layout/item_update_firmware_0".equals(tag)) {
                        return new ItemUpdateFirmwareBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_update_firmware is invalid. Received: " + tag);
                }
                // Highest local code; a layout added after this one would take 18.
                case  LAYOUT_NUMBERPICKERVIEW: {
                    if ("layout/number_picker_view_0".equals(tag)) {
                        return new NumberPickerViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for number_picker_view is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids absent from layoutIds, since each of the 17 stored codes has
        // a case and every case either returns or throws.
        return null;
    }

    /**
     * Resolves a tag string to a layout resource id, with 0 meaning unknown. For example,
     * "layout/fragment_product_0" returns R.layout.fragment_product, while null or
     * "layout/fragment_product" return 0.
     */
    @Override
    public final int getLayoutId(String tag) {
        // Null returns 0 before the map is read.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdMap.idsByName.get(tag);
        // A missing key returns 0 instead of unboxing null, which would throw
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Multi-root form: for a known layout it checks only the first view's tag, then returns null
     * in every path that does not throw, because no layout of this module has a case here.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read, since reading it would
        // otherwise fail.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only views[0] is inspected; the tags of the other views are never read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Returns the property name for a binding property id, or null if the id has no entry. For
     * example, 4 gives "model", 7995393 gives "number" and 18 gives null.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        return BrIdNames.namesById.get(localId);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 0 and no entries are added, so this mapper names no other mappers.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
        return result;
    }
}
