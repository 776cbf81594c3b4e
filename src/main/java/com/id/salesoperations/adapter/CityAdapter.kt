package com.id.salesoperations.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.id.salesoperations.R
import com.id.salesoperations.data.network.model.City

class CityAdapter(val list:List<City>, val context: Context) :RecyclerView.Adapter<CityAdapter.ViewHolder>() {
    //region onCreateViewHolder
    /**
     * This Method is used to inflate the item view of the City List
     * @param parent:ViewGroup Group of views
     * @param viewType:Int   Type of View
     * @return ViewHolder
     *
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(context).inflate(R.layout.city_autocomplete_list_item, parent, false)

        return ViewHolder(v)
    } //endregion

    //region getItemCount
    override fun getItemCount(): Int {
         return list.size
    } //endregion

    //region onBindViewHolder

    /**
     * This Method is used to set the City Name of the item at the given position
     *
     * @param holder:ViewHolder   Cache to Set values
     *
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.tvName.text = list[position].cityName



        holder.rlCityItem.setOnClickListener {
            val city_name = list[position].cityName
            Log.e("city name -> ", city_name)

        }
    }//endregion

    //region ViewHolder
    /**
     * This Class holds the View's of a City List item
     *
     * @property tvName A AppCompatTextView  Object For the City Name
     * @property rlCityItem A RelativeLayout Itemview of the City Name
     *
     */
    class ViewHolder(v: View) :RecyclerView.ViewHolder(v){
        val tvName = v.findViewById<AppCompatTextView>(R.id.tvName)
        val rlCityItem = v.findViewById<RelativeLayout>(R.id.rlCityItem)

    }//endregion

}
